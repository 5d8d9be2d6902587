/*
 * Gives a typed, final reference to the ImageView imgClose, the one view with an id in the
 * fragment_bookmark layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_bookmark, and bind wraps a root that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass finds the view and
 * hands it to the protected constructor.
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
 * Holds the views of fragment_bookmark.xml that have ids.
 */
public abstract class FragmentBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  /**
   * Keeps the view as it was found; _localFieldCount reaches ViewDataBinding unchanged.
   */
  protected FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through as given; with attachToRoot true the layout is added to
    // root as it is inflated.
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, null, false, component);
  }

  public static FragmentBookmarkBinding bind(@NonNull View view) {
    // The view must be the root of the inflated layout, not imgClose.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_bookmark.
    return (FragmentBookmarkBinding)bind(component, view, R.layout.fragment_bookmark);
  }
}
