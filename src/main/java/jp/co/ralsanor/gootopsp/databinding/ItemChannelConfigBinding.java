/*
 * Declares the binding for the item_channel_config layout. It exposes a border view, a channel
 * TopCropImageView, a title TextView and a bindable Row, and leaves setRow to the subclass. The
 * static inflate and bind overloads without a component fill in DataBindingUtil's default
 * component. They then call the deprecated forms, which inflate or bind against
 * R.layout.item_channel_config and cast the result to this type.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.view.uipart.TopCropImageView;

public abstract class ItemChannelConfigBinding extends ViewDataBinding {
  @NonNull
  public final View borderItem;

  @NonNull
  public final TopCropImageView imageViewChannel;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Holds the Row last passed to setRow; it is null until one is set, and getRow returns it
   * unchanged.
   */
  @Bindable
  protected Row mRow;

  /**
   * The subclass passes the views it mapped, in this parameter order. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ItemChannelConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderItem, TopCropImageView imageViewChannel, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderItem = borderItem;
    this.imageViewChannel = imageViewChannel;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setRow(@Nullable Row row);

  @Nullable
  public Row getRow() {
    return mRow;
  }

  public static ItemChannelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the inflated view, and attachToRoot decides whether
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChannelConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_channel_config, root, attachToRoot, component);
  }

  public static ItemChannelConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return (ItemChannelConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_channel_config, null, false, component);
  }

  public static ItemChannelConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_channel_config layout for the cast to this
    // type to hold.
    return (ItemChannelConfigBinding) bind(component, view, R.layout.item_channel_config);
  }
}
