/*
 * Fills TopFragment's list, error-layout and refresh-layout fields from the given root view after
 * the base binding, and on unbind clears them before the base binding is released. Each lookup is
 * required, so a layout without one of these ids makes binding fail.
 */
package jp.co.ralsanor.gootopsp.view.top;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment_ViewBinding;

/**
 * {@link TopFragment}'s ViewBinding
 */
public class TopFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TopFragment target;

    public TopFragment_ViewBinding(TopFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rvTopics = Utils.findRequiredViewAsType(source, R.id.rvTopics, "field 'rvTopics'", RecyclerView.class);
        target.mIncludeErrorNetwork = Utils.findRequiredViewAsType(source, R.id.include_error_network, "field 'mIncludeErrorNetwork'", ConstraintLayout.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TopFragment target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTopics = null;
        target.mIncludeErrorNetwork = null;
        target.swipeRefresh = null;

        super.unbind();
    }
}
