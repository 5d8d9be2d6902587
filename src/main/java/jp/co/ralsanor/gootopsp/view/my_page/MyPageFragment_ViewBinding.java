/*
 * Wires the close view of MyPageFragment. The constructor finds the required imgClose view under
 * source, keeps a reference to it, and gives it a debouncing click listener that calls onClose.
 * The unbind method reverses this once.
 */
package jp.co.ralsanor.gootopsp.view.my_page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment_ViewBinding;

public class MyPageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyPageFragment target;

  private View view7f0900dd;

  public MyPageFragment_ViewBinding(final MyPageFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if imgClose is missing from the layout, and the message names the onClose method.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onClose'");
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops its captured reference to target, so the view no longer holds
    // the fragment.
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;

    super.unbind();
  }
}
