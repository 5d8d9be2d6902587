/*
 * Gives a typed, final reference to the one RecyclerView with an id in the fragment_area_details
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_area_details, and bind wraps a root that is already inflated. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). FragmentAreaDetailsBindingImpl
 * finds the view and passes it to the protected constructor.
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
 * Holds the views of fragment_area_details.xml that have ids.
 */
public abstract class FragmentAreaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0 because it observes no
   * fields.
   */
  protected FragmentAreaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAreaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentAreaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends the layout its layout params; the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentAreaDetailsBinding>inflateInternal(inflater, R.layout.fragment_area_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentAreaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent.
    return ViewDataBinding.<FragmentAreaDetailsBinding>inflateInternal(inflater, R.layout.fragment_area_details, null, false, component);
  }

  public static FragmentAreaDetailsBinding bind(@NonNull View view) {
    // The view must be the root of the layout, not the RecyclerView inside it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAreaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_area_details.
    return (FragmentAreaDetailsBinding)bind(component, view, R.layout.fragment_area_details);
  }
}
