/*
 * Finds the two buttons of RenovationActivity by id in a view tree and assigns them to its fields,
 * and unbind sets those fields back to null. The one-argument constructor searches the window's
 * decor view, so the content view must already be set.
 */
package jp.co.ralsanor.gootopsp.view.renovation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.ralsanor.gootopsp.R;

public class RenovationActivity_ViewBinding implements Unbinder {
  private RenovationActivity target;

  @UiThread
  public RenovationActivity_ViewBinding(RenovationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenovationActivity_ViewBinding(RenovationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a LinearLayout, naming
    // the quoted field in the error.
    target.btnWebBrowser = Utils.findRequiredViewAsType(source, R.id.btnWebBrowser, "field 'btnWebBrowser'", LinearLayout.class);
    target.btnLaunchApp = Utils.findRequiredViewAsType(source, R.id.btnLaunchApp, "field 'btnLaunchApp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenovationActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWebBrowser = null;
    target.btnLaunchApp = null;
  }
}
