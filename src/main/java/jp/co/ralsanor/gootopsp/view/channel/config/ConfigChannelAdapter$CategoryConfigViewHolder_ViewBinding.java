/*
 * Binds a channel row holder's title text view and drag-handle image, and sets both back to null
 * on unbind.
 */
package jp.co.ralsanor.gootopsp.view.channel.config;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.ralsanor.gootopsp.R;

/**
 * Implements Unbinder directly, with no base binding, so unbind has nothing to pass on.
 */
public class ConfigChannelAdapter$CategoryConfigViewHolder_ViewBinding implements Unbinder {
  private ConfigChannelAdapter.CategoryConfigViewHolder target;

  @UiThread
  public ConfigChannelAdapter$CategoryConfigViewHolder_ViewBinding(
      ConfigChannelAdapter.CategoryConfigViewHolder target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'mTextView'", TextView.class);
    target.mImageViewHolder = Utils.findRequiredViewAsType(source, R.id.image_view_holder, "field 'mImageViewHolder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigChannelAdapter.CategoryConfigViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mImageViewHolder = null;
  }
}
