/*
 * Fills in the list, error layout and refresh layout of NewsFragment from the inflated view, after
 * the base class binds its own part. On unbind it clears those fields before the base class
 * unbinds. Each view must exist and have the expected type, or the lookup throws with a message
 * naming the field.
 */
package jp.co.ralsanor.gootopsp.view.news;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment_ViewBinding;

public class NewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvTopics = Utils.findRequiredViewAsType(source, R.id.rvTopics, "field 'rvTopics'", RecyclerView.class);
    target.mIncludeErrorNetwork = Utils.findRequiredViewAsType(source, R.id.include_error_network, "field 'mIncludeErrorNetwork'", ConstraintLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // Unbinding twice throws, because the first unbind clears target. The local copy keeps the
    // fragment reachable so its fields can still be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopics = null;
    target.mIncludeErrorNetwork = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
