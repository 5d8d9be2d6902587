/*
 * Typed entry point for the view_list_empty layout. Every inflate overload ends in inflateInternal
 * with R.layout.view_list_empty, and bind attaches to a view already inflated from that layout. In
 * both cases the data binding library creates the concrete subclass that supplies message.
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
 * Holds the views of view_list_empty.xml that have ids.
 */
public abstract class ViewListEmptyBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view whose id is message, and never reassigned.
   */
  @NonNull
  public final android.widget.TextView message;

  protected ViewListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  /**
   * Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
   * called.
   */
  @NonNull
  public static ViewListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component on unchanged. The library looks up the concrete binding class by this
    // layout id.
    return ViewDataBinding.<ViewListEmptyBinding>inflateInternal(inflater, R.layout.view_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the XML root are not applied, and the returned view is
    // attached to nothing.
    return ViewDataBinding.<ViewListEmptyBinding>inflateInternal(inflater, R.layout.view_list_empty, null, false, component);
  }

  /**
   * The default component is used here, exactly as in the inflate overloads.
   */
  public static ViewListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_list_empty.
    return (ViewListEmptyBinding)bind(component, view, R.layout.view_list_empty);
  }
}
