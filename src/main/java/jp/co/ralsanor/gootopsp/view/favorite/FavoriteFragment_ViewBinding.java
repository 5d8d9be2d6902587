/*
 * Attaches a debounced click listener that calls the fragment's onClose to the required close
 * image, and keeps that view so unbind can detach the listener before the base binding clears its
 * own.
 */
package jp.co.ralsanor.gootopsp.view.favorite;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment_ViewBinding;

public class FavoriteFragment_ViewBinding extends BaseFragment_ViewBinding {

  private FavoriteFragment target;

  private View view7f0900dd;

  public FavoriteFragment_ViewBinding(FavoriteFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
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
    // Target is set to null on the first unbind, so a second call throws instead of touching views
    // already released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;

    super.unbind();
  }
}
