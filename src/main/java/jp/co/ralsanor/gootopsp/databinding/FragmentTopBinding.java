/*
 * Declares the typed handle for fragment_top. It holds the included network-error binding, the
 * topics RecyclerView and the SwipeRefreshLayout. Every static inflate and bind overload ends in a
 * ViewDataBinding call keyed on R.layout.fragment_top. The current overloads only add the default
 * DataBindingComponent and forward to the deprecated ones that take a component.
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
 * Holds the views of fragment_top.xml that have ids.
 */
public abstract class FragmentTopBinding extends ViewDataBinding {
  /**
   * This is a nested binding object, not a view. Its root view sits inside this layout, and its
   * own fields reach the error views.
   */
  @NonNull
  public final jp.co.ralsanor.gootopsp.databinding.ViewListErrorNetworkBinding includeErrorNetwork;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopics;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  protected FragmentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      jp.co.ralsanor.gootopsp.databinding.ViewListErrorNetworkBinding includeErrorNetwork,
      androidx.recyclerview.widget.RecyclerView rvTopics,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeErrorNetwork = includeErrorNetwork;
    // Registers this binding as the container of the nested one, so rebind requests from the child
    // are routed through this binding.
    setContainedBinding(this.includeErrorNetwork);
    this.rvTopics = rvTopics;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller attaches the view later.
    return ViewDataBinding.<FragmentTopBinding>inflateInternal(inflater, R.layout.fragment_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root view has no layout parameters until it is
    // added to a parent.
    return ViewDataBinding.<FragmentTopBinding>inflateInternal(inflater, R.layout.fragment_top, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. The view must be the root of
   * fragment_top.
   */
  public static FragmentTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_top.
    return (FragmentTopBinding)bind(component, view, R.layout.fragment_top);
  }
}
