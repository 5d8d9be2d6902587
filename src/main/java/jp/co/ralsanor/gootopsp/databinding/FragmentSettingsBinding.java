/*
 * Declares the id-bearing views of the settings fragment: login and register buttons, a clear
 * action, a launch-app row, clickable rows for conditions, constellation, personal information,
 * two policies and weather, the texts for constellation, ID, version and weather, and a bottom
 * view. Callers get an instance by inflating fragment_settings or by binding an existing root.
 * Each overload without a component passes DataBindingUtil's default component to the matching
 * overload that takes one. From there the request goes to ViewDataBinding with
 * R.layout.fragment_settings, and the result is cast to this type.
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
 * Holds the views of fragment_settings.xml that have ids.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout btnChangeLaunchApp;

  /**
   * Typed as a TextView, unlike the two Button fields, so only TextView methods are available on
   * it without a cast.
   */
  @NonNull
  public final android.widget.TextView btnClear;

  @NonNull
  public final android.widget.Button btnLogin;

  @NonNull
  public final android.widget.Button btnRegister;

  @NonNull
  public final android.widget.RelativeLayout rlConditions;

  @NonNull
  public final android.widget.RelativeLayout rlConstellation;

  @NonNull
  public final android.widget.RelativeLayout rlPersonalInformation;

  @NonNull
  public final android.widget.RelativeLayout rlPolicy;

  @NonNull
  public final android.widget.RelativeLayout rlPolicyApp;

  @NonNull
  public final android.widget.RelativeLayout rlWeather;

  @NonNull
  public final android.widget.TextView tvConstellation;

  @NonNull
  public final android.widget.TextView tvGooID;

  @NonNull
  public final android.widget.TextView tvVersion;

  @NonNull
  public final android.widget.TextView tvWeather;

  /**
   * Typed as a plain View, so only View methods apply.
   */
  @NonNull
  public final android.view.View viewBottom;

  /**
   * Parameters follow the alphabetical order of the field names, and an implementing class has to
   * pass its views in exactly this order. Views of the same type, such as the six RelativeLayouts,
   * are not type-checked against each other, so a swapped argument compiles without error.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout btnChangeLaunchApp,
      android.widget.TextView btnClear,
      android.widget.Button btnLogin,
      android.widget.Button btnRegister,
      android.widget.RelativeLayout rlConditions,
      android.widget.RelativeLayout rlConstellation,
      android.widget.RelativeLayout rlPersonalInformation,
      android.widget.RelativeLayout rlPolicy,
      android.widget.RelativeLayout rlPolicyApp,
      android.widget.RelativeLayout rlWeather,
      android.widget.TextView tvConstellation,
      android.widget.TextView tvGooID,
      android.widget.TextView tvVersion,
      android.widget.TextView tvWeather,
      android.view.View viewBottom) {
    // The superclass is set up before any field is assigned. _localFieldCount is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeLaunchApp = btnChangeLaunchApp;
    this.btnClear = btnClear;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.rlConditions = rlConditions;
    this.rlConstellation = rlConstellation;
    this.rlPersonalInformation = rlPersonalInformation;
    this.rlPolicy = rlPolicy;
    this.rlPolicyApp = rlPolicyApp;
    this.rlWeather = rlWeather;
    this.tvConstellation = tvConstellation;
    this.tvGooID = tvGooID;
    this.tvVersion = tvVersion;
    this.tvWeather = tvWeather;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, a non-null root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root receives no layout parameters from a container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
