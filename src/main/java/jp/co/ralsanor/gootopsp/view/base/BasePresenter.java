package jp.co.ralsanor.gootopsp.view.base;

/**
 * Keeps the attached view for presenters; getMvpView returns null once the view is detached.
 */
public class BasePresenter<T extends MvpView> implements Presenter<T> {

    private T mvpView;

    @Override
    public void attachView(T mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        mvpView = null;
    }

    public boolean isViewAttached() {
        // Callbacks that finish after detachView should check this before they use getMvpView.
        return mvpView != null;
    }

    public T getMvpView() {
        return mvpView;
    }
}
