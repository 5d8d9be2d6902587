/*
 * Binds ConfigChannelActivity's RecyclerView and toolbar fields, and routes right-nav clicks to
 * onRightToolbar through a debounced listener. unbind reverses each of these steps and then
 * unbinds the base binding. The single-argument constructor uses the window's decor view as the
 * root to search.
 */
package jp.co.ralsanor.gootopsp.view.channel.config;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.BaseActivity_ViewBinding;

public class ConfigChannelActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConfigChannelActivity target;

  private View textViewRightNav;

  @UiThread
  public ConfigChannelActivity_ViewBinding(ConfigChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigChannelActivity_ViewBinding(final ConfigChannelActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name if its view id is missing from the
    // layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.text_view_right_nav, "method 'onRightToolbar'");
    textViewRightNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightToolbar();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be cleared while the activity's fields are still
    // nulled afterwards. A second call finds target null and throws.
    ConfigChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mToolbar = null;

    textViewRightNav.setOnClickListener(null);
    textViewRightNav = null;

    super.unbind();
  }
}
