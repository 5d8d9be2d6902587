/*
 * Base for MVP activities. onCreate sets the subclass layout, binds ButterKnife views and then
 * calls initView. onDestroy releases the bindings and detaches the presenter. Implementing MvpView
 * lets presenters show toasts or inline messages and use the activity as their lifecycle owner.
 */
package jp.co.ralsanor.gootopsp.view.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.uipart.AppMessageView;

import timber.log.Timber;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements MvpView {

    protected Unbinder unbinder;

    /**
     * Bound as optional, so it stays null on layouts without this view; showMessage checks for
     * that.
     */
    @BindView(R.id.messageView)
    protected AppMessageView messageView;

    private String TAG = getClass().getSimpleName();
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Timber.d(TAG, "onCreate");
        // The layout must be set before bindView looks views up, and initView runs last so
        // subclasses see bound fields.
        setContentView(getLayout());
        bindView();
        initView();
    }

    protected void bindView() {
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        if (messageView != null) {
            messageView.show(message);
        }
    }

    @Override
    public void onActionRefresh() {
    }

    @Override
    protected void onDestroy() {
        Timber.d(TAG, "onDestroy");
        if (unbinder != null) unbinder.unbind();
        // mPresenter is assigned by subclasses; when none was set, the detach is skipped.
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        // Returns the base context the activity wraps rather than the activity itself.
        return super.getBaseContext();
    }

    protected abstract int getLayout();
    protected abstract void initView();
}
