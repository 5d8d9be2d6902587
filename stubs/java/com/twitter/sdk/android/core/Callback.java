/*
 * Stand-in for Callback of Twitter Kit (com.twitter.sdk.android), which no registry serves. Written
 * from the app's caller (GooidChooseIdActivity): told of a sign-in's success or failure.
 */
package com.twitter.sdk.android.core;

public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
