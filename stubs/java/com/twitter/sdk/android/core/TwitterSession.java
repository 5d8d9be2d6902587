/*
 * Stand-in for TwitterSession of Twitter Kit (com.twitter.sdk.android), which no registry serves.
 * Written from the app's caller (GooidChooseIdActivity): a signed-in user's session and its token.
 */
package com.twitter.sdk.android.core;

public class TwitterSession {

    private final TwitterAuthToken authToken;

    public TwitterSession(TwitterAuthToken authToken) {
        this.authToken = authToken;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
