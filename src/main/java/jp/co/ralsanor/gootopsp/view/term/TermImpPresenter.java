/*
 * Actions that TermActivity forwards to its presenter: the connectivity check, the terms page
 * load, accept and cancel.
 */
package jp.co.ralsanor.gootopsp.view.term;

import android.content.Context;

public interface TermImpPresenter {

    void buttonCancel();

    void buttonAccept(boolean checkInternet,boolean seen,Context context);

    void termWebView();

    void checkInternet(Context context);

}
