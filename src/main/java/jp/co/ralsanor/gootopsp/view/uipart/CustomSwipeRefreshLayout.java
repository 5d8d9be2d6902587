package jp.co.ralsanor.gootopsp.view.uipart;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that asks a callback whether its child can still scroll up, for children
 * such as a WebView whose scroll position the layout cannot see by itself.
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    public interface CanChildScrollUpCallback {
        boolean canSwipeRefreshChildScrollUp();
    }

    private CanChildScrollUpCallback canChildScrollUpCallback;

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanChildScrollUpCallback(CanChildScrollUpCallback canChildScrollUpCallback) {
        // null brings back the layout's own check of the child.
        this.canChildScrollUpCallback = canChildScrollUpCallback;
    }

    @Override
    public boolean canChildScrollUp() {
        // Without a callback the layout falls back to its own check of the child view.
        if (canChildScrollUpCallback != null) {
            // true means the child can still scroll, so no refresh starts. Return false only when
            // the content is at its top.
            return canChildScrollUpCallback.canSwipeRefreshChildScrollUp();
        }
        return super.canChildScrollUp();
    }
}
