/*
 * Exposes the one view with an id in the home loading layout, the imgLoading ImageView. Instances
 * come from inflating view_home_loading or from binding a view that already holds it. Every
 * overload without a component supplies the default one and forwards to a deprecated overload,
 * which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and casts
 * the result to this type.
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
 * Holds the views of view_home_loading.xml that have ids.
 */
public abstract class ViewHomeLoadingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgLoading;

  /**
   * imgLoading must be located by the subclass and passed in, because the final field is set only
   * here.
   */
  protected ViewHomeLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
  }

  @NonNull
  public static ViewHomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component makes this the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewHomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and with attachToRoot true the layout is also
    // added to it.
    return ViewDataBinding.<ViewHomeLoadingBinding>inflateInternal(inflater, R.layout.view_home_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewHomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ViewHomeLoadingBinding>inflateInternal(inflater, R.layout.view_home_loading, null, false, component);
  }

  public static ViewHomeLoadingBinding bind(@NonNull View view) {
    // Forwards with the default component to the overload that checks the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewHomeLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_home_loading.
    return (ViewHomeLoadingBinding)bind(component, view, R.layout.view_home_loading);
  }
}
