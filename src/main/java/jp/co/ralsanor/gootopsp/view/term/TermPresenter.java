/*
 * Decides the outcomes of the terms screen and reports them through TermView. It observes
 * connectivity on the given context's lifecycle, requests the terms page and remembers that it
 * did, and on accept writes the "term_check" flag that SplashActivity reads.
 */
package jp.co.ralsanor.gootopsp.view.term;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.util.ConnectionLiveData;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.util.Tracker;

/**
 * Term's presenter
 */
public class TermPresenter implements TermImpPresenter {


    /**
     * Becomes true once termWebView has run, and is sent with every later connectivity update.
     */
    private Boolean checkSeen = false;

    private TermView termView;

    TermPresenter(TermView termView) {
        this.termView = termView;
    }


    @Override
    public void checkInternet(Context context) {
        // The context must be a LifecycleOwner or the cast throws, and each emitted connection
        // value must be non-null.
        new ConnectionLiveData(App.getInstance())
                .observe(((LifecycleOwner) context), connection -> termView.viewCheckInternet(Objects.requireNonNull(connection).getIsConnected(),checkSeen));
    }

    /**
     * Display term web view.
     */

    @Override
    public void termWebView() {
        checkSeen = true;
        termView.viewTermWebView("https://app-docs.example/terms.html");
    }

    /**
     * customer's agree term.
     */
    @Override
    public void buttonAccept(boolean checkInternet,boolean seen,Context context) {
        // Acceptance is refused only when the device is offline and the page was not seen. For
        // example, offline but seen still stores the flag and moves on.
        if (!checkInternet && !seen) {
            termView.viewAccept(false);
        } else {
            Tracker.trackEvent(Tracker.Event.PUSH_ACCEPT_TERM);
            PrefUtil.putBoolean(context, "pref", "term_check", true);
            termView.viewAccept(true);
        }
    }

    /**
     * Customer do not agree term.
     */
    @Override
    public void buttonCancel() {
        termView.viewCancel();
    }
}
