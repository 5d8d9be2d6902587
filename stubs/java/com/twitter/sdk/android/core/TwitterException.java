/*
 * Stand-in for TwitterException of Twitter Kit (com.twitter.sdk.android), which no registry serves.
 * Written from the app's caller (GooidChooseIdActivity): a failure handed to Callback.failure.
 */
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String detailMessage) {
        super(detailMessage);
    }
}
