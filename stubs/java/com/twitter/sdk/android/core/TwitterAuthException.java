/*
 * Stand-in for TwitterAuthException of Twitter Kit (com.twitter.sdk.android), which no registry
 * serves. Written from the app's caller (GooidChooseIdActivity): a sign-in that did not complete.
 */
package com.twitter.sdk.android.core;

public class TwitterAuthException extends TwitterException {

    public TwitterAuthException(String detailMessage) {
        super(detailMessage);
    }
}
