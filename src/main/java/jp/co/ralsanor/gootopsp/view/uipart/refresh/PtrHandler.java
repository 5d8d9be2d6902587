/*
 * The contract for deciding whether a pull on the frame may refresh and for starting that refresh.
 */
package jp.co.ralsanor.gootopsp.view.uipart.refresh;

import android.view.View;

public interface PtrHandler {

    boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header);

    void onRefreshBegin(final PtrFrameLayout frame, final boolean isSwipeLayout);
}
