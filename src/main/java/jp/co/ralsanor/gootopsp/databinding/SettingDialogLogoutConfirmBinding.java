/*
 * Gives typed access to the four views with ids in the logout confirmation layout, and offers the
 * ways to get an instance: inflating the layout, with or without a parent, or binding a view that
 * already holds it. Every path ends in a ViewDataBinding helper given
 * R.layout.setting_dialog_logout_confirm, and the result is cast to this type. The four final
 * fields are assigned once, in the constructor, from views the subclass has already located.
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
 * Holds the views of setting_dialog_logout_confirm.xml that have ids.
 */
public abstract class SettingDialogLogoutConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView body;

  @NonNull
  public final android.widget.Button buttonNo;

  @NonNull
  public final android.widget.Button buttonYes;

  @NonNull
  public final android.widget.TextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views must be
   * found before this call because the fields are final.
   */
  protected SettingDialogLogoutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView body,
      android.widget.Button buttonNo,
      android.widget.Button buttonYes,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.title = title;
  }

  @NonNull
  public static SettingDialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the call behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static SettingDialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters to the inflated layout, and with attachToRoot
    // true it also becomes the layout's parent.
    return ViewDataBinding.<SettingDialogLogoutConfirmBinding>inflateInternal(inflater, R.layout.setting_dialog_logout_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static SettingDialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static SettingDialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<SettingDialogLogoutConfirmBinding>inflateInternal(inflater, R.layout.setting_dialog_logout_confirm, null, false, component);
  }

  public static SettingDialogLogoutConfirmBinding bind(@NonNull View view) {
    // Uses the default component to check the view against this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static SettingDialogLogoutConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of setting_dialog_logout_confirm.
    return (SettingDialogLogoutConfirmBinding)bind(component, view, R.layout.setting_dialog_logout_confirm);
  }
}
