/*
 * Butter Knife binding that fills the toolbar and recyclerView fields of AreaSelectActivity after
 * the base fields are bound. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if a view is absent or of another type. unbind clears both fields
 * and can succeed only once.
 */
package jp.co.ralsanor.gootopsp.view.area;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.BaseActivity_ViewBinding;

public class AreaSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AreaSelectActivity target;

  @UiThread
  public AreaSelectActivity_ViewBinding(AreaSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaSelectActivity_ViewBinding(AreaSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AreaSelectActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;

    // The base binding is cleared after this class's own fields.
    super.unbind();
  }
}
