/*
 * Package-private contract that ties a presenter to an MvpView and releases it.
 */
package jp.co.ralsanor.gootopsp.view.base;

interface Presenter<T extends MvpView> {
    void attachView(T mvpView);

    void detachView();
}
