/*
 * Binds the activity_search_input layout, which has no views with ids, so the class holds no view
 * fields and only offers ways to create a binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_search_input, and bind attaches to a root
 * that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of activity_search_input.xml that have ids.
 */
public abstract class ActivitySearchInputBinding extends ViewDataBinding {
  /**
   * With no view fields, only the component, the root and the field count reach ViewDataBinding.
   */
  protected ActivitySearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A root passed with attachToRoot false lets the layout take its layout params from that
    // parent without being added to it.
    return ViewDataBinding.<ActivitySearchInputBinding>inflateInternal(inflater, R.layout.activity_search_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root.
    return ViewDataBinding.<ActivitySearchInputBinding>inflateInternal(inflater, R.layout.activity_search_input, null, false, component);
  }

  public static ActivitySearchInputBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySearchInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_search_input.
    return (ActivitySearchInputBinding)bind(component, view, R.layout.activity_search_input);
  }
}
