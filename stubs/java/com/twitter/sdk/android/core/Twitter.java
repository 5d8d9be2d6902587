/*
 * Stand-in for Twitter of Twitter Kit (com.twitter.sdk.android), which no registry serves. Written
 * from the app's caller (GooidChooseIdActivity): the kit is initialized once with its config before
 * any of its views is made.
 */
package com.twitter.sdk.android.core;

public class Twitter {

    static TwitterConfig config;

    public static void initialize(TwitterConfig config) {
        Twitter.config = config;
    }
}
