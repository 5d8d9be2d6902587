package jp.co.ralsanor.gootopsp.view.uipart.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh frame whose first child is the header and second the content.
 */
public class PtrFrameLayout extends FrameLayout {

    public PtrFrameLayout(Context context) {
        super(context);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the header, the first child, at its full height.
     */
    public void showHeader() {
        // With no children there is nothing to show. The second child, the content, is left as it
        // is.
        if (getChildCount() > 0) {
            getChildAt(0).setVisibility(View.VISIBLE);
        }
    }
}
