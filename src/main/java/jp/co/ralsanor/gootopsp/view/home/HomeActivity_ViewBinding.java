/*
 * Binds the home activity's bottom navigation, loading overlay, bottom bar containers and tool
 * list from a view tree into the activity's fields, and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the source. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails with a message naming the field when the id is missing
 * or the view has another type.
 */
package jp.co.ralsanor.gootopsp.view.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.BaseActivity_ViewBinding;
import jp.co.ralsanor.gootopsp.view.uipart.LoadingView;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    // The base binding runs first, so the fields it owns are set before this class's fields.
    super(target, source);

    this.target = target;

    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'bottomNavigationBar'", AHBottomNavigation.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.llBottomBar, "field 'llBottomBar'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.llTool, "field 'llTool'", LinearLayout.class);
    target.rvTool = Utils.findRequiredViewAsType(source, R.id.rvTool, "field 'rvTool'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Clearing target before the fields means a second unbind throws instead of silently running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationBar = null;
    target.loadingView = null;
    target.llBottomBar = null;
    target.llBottom = null;
    target.llTool = null;
    target.rvTool = null;

    // The base binding is released last, after this class's own fields are cleared.
    super.unbind();
  }
}
