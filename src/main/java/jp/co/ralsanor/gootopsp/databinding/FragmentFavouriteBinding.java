/*
 * Declares the favourite fragment's close image and gives two ways to get a binding for
 * fragment_favourite: inflate a new view tree, or bind one already inflated. Each overload without
 * a component passes DataBindingUtil's default component to the overload that takes one. That
 * overload hands layout id R.layout.fragment_favourite to ViewDataBinding.
 * FragmentFavouriteBindingImpl extends this class and supplies the image found in the layout.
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
 * Holds the views of fragment_favourite.xml that have ids.
 */
public abstract class FragmentFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks and goes unchanged to
   * ViewDataBinding. imgClose must already be the view looked up from the layout.
   */
  protected FragmentFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters. With true, the
    // inflated tree is also added to root.
    return ViewDataBinding.<FragmentFavouriteBinding>inflateInternal(inflater, R.layout.fragment_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentFavouriteBinding>inflateInternal(inflater, R.layout.fragment_favourite, null, false, component);
  }

  public static FragmentFavouriteBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil currently holds, and it may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_favourite.
    return (FragmentFavouriteBinding)bind(component, view, R.layout.fragment_favourite);
  }
}
