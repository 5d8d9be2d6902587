/*
 * Stand-in for Result of Twitter Kit (com.twitter.sdk.android), which no registry serves. Written
 * from the app's caller (GooidChooseIdActivity): what Callback.success receives.
 */
package com.twitter.sdk.android.core;

public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
