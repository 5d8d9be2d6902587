/*
 * Stand-in for SessionManager of Twitter Kit (com.twitter.sdk.android), which no registry serves.
 * Written from the app's caller (GooidChooseIdActivity, through TwitterCore): the signed-in session,
 * kept in memory.
 */
package com.twitter.sdk.android.core;

public class SessionManager<T> {

    private T activeSession;

    public synchronized T getActiveSession() {
        return activeSession;
    }

    public synchronized void setActiveSession(T session) {
        activeSession = session;
    }

    public synchronized void clearActiveSession() {
        activeSession = null;
    }
}
