/*
 * Callbacks that TermPresenter uses to drive the terms screen's UI and navigation.
 */
package jp.co.ralsanor.gootopsp.view.term;

public interface TermView {

    void viewCancel();

    void viewAccept(boolean isAccept);

    void viewTermWebView(String urlRequest);

    void viewCheckInternet(Boolean isConnected,Boolean seen);
}
