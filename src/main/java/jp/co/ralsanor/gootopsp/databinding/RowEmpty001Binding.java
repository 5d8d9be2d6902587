/*
 * Binding type for an empty row layout. It holds no views or variables, only the static ways to
 * inflate row_empty_001 or attach to an inflated one. Every inflate overload ends in
 * inflateInternal with that layout id, and those without a component use
 * DataBindingUtil.getDefaultComponent(). bind casts the base result to this type.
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
 * Holds the views of row_empty_001.xml that have ids.
 */
public abstract class RowEmpty001Binding extends ViewDataBinding {
  /**
   * Takes no views, so the root is reachable only through getRoot() on the base class.
   */
  protected RowEmpty001Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowEmpty001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root that parent's layout parameters
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowEmpty001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowEmpty001Binding>inflateInternal(inflater, R.layout.row_empty_001, root, attachToRoot, component);
  }

  @NonNull
  public static RowEmpty001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowEmpty001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a layout.
    return ViewDataBinding.<RowEmpty001Binding>inflateInternal(inflater, R.layout.row_empty_001, null, false, component);
  }

  public static RowEmpty001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RowEmpty001Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_empty_001.
    return (RowEmpty001Binding)bind(component, view, R.layout.row_empty_001);
  }
}
