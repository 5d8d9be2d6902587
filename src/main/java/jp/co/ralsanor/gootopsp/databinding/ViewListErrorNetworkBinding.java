/*
 * Typed entry point for the view_list_error_network layout. Each inflate overload reaches
 * inflateInternal with R.layout.view_list_error_network, and bind takes a view already inflated
 * from that layout. The data binding library builds the concrete subclass that provides message.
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
 * Holds the views of view_list_error_network.xml that have ids.
 */
public abstract class ViewListErrorNetworkBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor with the view whose id is message.
   */
  @NonNull
  public final android.widget.TextView message;

  protected ViewListErrorNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  /**
   * Supplies the default component, which is null until DataBindingUtil.setDefaultComponent stores
   * one.
   */
  @NonNull
  public static ViewListErrorNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewListErrorNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the component through unchanged; the library picks the concrete binding class from the
    // layout id.
    return ViewDataBinding.<ViewListErrorNetworkBinding>inflateInternal(inflater, R.layout.view_list_error_network, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListErrorNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewListErrorNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the XML root's layout params are ignored and the
    // view comes back unattached.
    return ViewDataBinding.<ViewListErrorNetworkBinding>inflateInternal(inflater, R.layout.view_list_error_network, null, false, component);
  }

  /**
   * Delegates with the same default component that the non-deprecated inflate overloads pass.
   */
  public static ViewListErrorNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewListErrorNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_list_error_network.
    return (ViewListErrorNetworkBinding)bind(component, view, R.layout.view_list_error_network);
  }
}
