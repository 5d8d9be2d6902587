/*
 * Exposes the carousel row's RecyclerView and its LinearLayout root as final fields, and offers
 * static entry points to create the binding or attach it. Each inflate overload ends in
 * inflateInternal with row_article_pic_carousel_m_001, and those without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). bind does the same for a view that is already inflated
 * and casts the result to this type.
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
 * Holds the views of row_article_pic_carousel_m_001.xml that have ids.
 */
public abstract class RowArticlePicCarouselM001Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout tableRow;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Both views must be
   * found before this runs, since the fields are final.
   */
  protected RowArticlePicCarouselM001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.LinearLayout tableRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tableRow = tableRow;
  }

  @NonNull
  public static RowArticlePicCarouselM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned row is not
    // yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowArticlePicCarouselM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowArticlePicCarouselM001Binding>inflateInternal(inflater, R.layout.row_article_pic_carousel_m_001, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticlePicCarouselM001Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row root gets no parent layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowArticlePicCarouselM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowArticlePicCarouselM001Binding>inflateInternal(inflater, R.layout.row_article_pic_carousel_m_001, null, false, component);
  }

  public static RowArticlePicCarouselM001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RowArticlePicCarouselM001Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_article_pic_carousel_m_001.
    return (RowArticlePicCarouselM001Binding)bind(component, view, R.layout.row_article_pic_carousel_m_001);
  }
}
