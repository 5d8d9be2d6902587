/*
 * Stand-in for TwitterLoginButton of Twitter Kit (com.twitter.sdk.android), which no registry
 * serves. Written from the app's caller (GooidChooseIdActivity). Twitter's sign-in can't be had
 * here, so a tap completes a sign-in at once: a session with a token and secret made here becomes
 * the active one, and the callback's success gets it.
 */
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

import java.security.SecureRandom;

public class TwitterLoginButton extends Button {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context) {
        this(context, null);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(v -> signIn());
    }

    public void setCallback(Callback<TwitterSession> callback) {
        this.callback = callback;
    }

    /**
     * The stand-in opens no screen of its own, so no result is its to take.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void signIn() {
        TwitterSession session = new TwitterSession(new TwitterAuthToken(randomHex(), randomHex()));
        TwitterCore.getInstance().getSessionManager().setActiveSession(session);
        // A missing callback is skipped silently here; the kit's button reports it as an error.
        if (callback != null) {
            callback.success(new Result<>(session));
        }
    }

    private static String randomHex() {
        byte[] bytes = new byte[20];
        RANDOM.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
