/*
 * A base handler that lets a pull start only when the content view is already at its top.
 * Subclasses still have to supply onRefreshBegin.
 */
package jp.co.ralsanor.gootopsp.view.uipart.refresh;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

public abstract class PtrDefaultHandler implements PtrHandler {

    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }

    /**
     * On API 14 and later, asks the view whether it can scroll toward the top. Older versions
     * treat a list as scrollable if it is past its first item or its first child sits above the
     * top padding, and any other view as scrollable if scrollY is positive.
     */
    public static boolean canChildScrollUp(View mTarget) {
        if (Build.VERSION.SDK_INT < 14) {
            if (mTarget instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) mTarget;
                return absListView.getChildCount() > 0 && (absListView.getFirstVisiblePosition() > 0 ||
                        absListView.getChildAt(0).getTop() < absListView.getPaddingTop());
            } else {
                return mTarget.getScrollY() > 0;
            }
        } else {
            return mTarget.canScrollVertically(-1);
        }
    }

    /**
     * Only content is checked; frame and header are ignored.
     */
    public static boolean checkContentCanBePulledDown(final PtrFrameLayout frame, final View content, final View header) {
        return !canChildScrollUp(content);
    }
}
