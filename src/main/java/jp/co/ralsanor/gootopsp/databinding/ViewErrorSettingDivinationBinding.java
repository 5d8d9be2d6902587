/*
 * Exposes the one view with an id in the divination settings error layout, the
 * buttonOpenSettingDivination Button. Instances come from inflating view_error_setting_divination,
 * with or without a parent, or from binding a view that already holds that layout. The overloads
 * without a component add the default component and forward to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;

/**
 * Holds the views of view_error_setting_divination.xml that have ids.
 */
public abstract class ViewErrorSettingDivinationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonOpenSettingDivination;

  /**
   * The subclass must find the button first and pass it in, since the field is final.
   */
  protected ViewErrorSettingDivinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonOpenSettingDivination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOpenSettingDivination = buttonOpenSettingDivination;
  }

  @NonNull
  public static ViewErrorSettingDivinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewErrorSettingDivinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout parameters to the inflated layout, and with attachToRoot true
    // the layout becomes its child.
    return ViewDataBinding.<ViewErrorSettingDivinationBinding>inflateInternal(inflater, R.layout.view_error_setting_divination, root, attachToRoot, component);
  }

  @NonNull
  public static ViewErrorSettingDivinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewErrorSettingDivinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached and no parent is given, so the returned root must be placed by the
    // caller.
    return ViewDataBinding.<ViewErrorSettingDivinationBinding>inflateInternal(inflater, R.layout.view_error_setting_divination, null, false, component);
  }

  public static ViewErrorSettingDivinationBinding bind(@NonNull View view) {
    // Forwards with the default component to the overload that checks the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewErrorSettingDivinationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_error_setting_divination.
    return (ViewErrorSettingDivinationBinding)bind(component, view, R.layout.view_error_setting_divination);
  }
}
