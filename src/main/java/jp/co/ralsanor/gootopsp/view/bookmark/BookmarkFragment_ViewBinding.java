/*
 * Binds BookmarkFragment's close button to onClose through a debounced click listener. unbind
 * removes that listener and then unbinds the base binding.
 */
package jp.co.ralsanor.gootopsp.view.bookmark;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment_ViewBinding;

public class BookmarkFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BookmarkFragment target;

  private View imgClose;

  @UiThread
  public BookmarkFragment_ViewBinding(BookmarkFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView fails if imgClose is missing from the layout, and the quoted text names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onClose'");
    imgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgClose.setOnClickListener(null);
    imgClose = null;

    super.unbind();
  }
}
