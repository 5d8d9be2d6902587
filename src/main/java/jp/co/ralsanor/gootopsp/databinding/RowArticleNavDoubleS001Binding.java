/*
 * Declares the typed handle for row_article_nav_double_s_001. It exposes only the tableRow
 * LinearLayout and declares no bound variables. All static inflate and bind overloads end in
 * ViewDataBinding calls keyed on R.layout.row_article_nav_double_s_001, which build the concrete
 * binding. The non-deprecated overloads pass the default DataBindingComponent.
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
 * Holds the views of row_article_nav_double_s_001.xml that have ids.
 */
public abstract class RowArticleNavDoubleS001Binding extends ViewDataBinding {
  /**
   * The only view from this layout that gets a field.
   */
  @NonNull
  public final android.widget.LinearLayout tableRow;

  protected RowArticleNavDoubleS001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout tableRow) {
    super(_bindingComponent, _root, _localFieldCount);
    // The passed layout is kept as is; this class adds no row variable of its own.
    this.tableRow = tableRow;
  }

  @NonNull
  public static RowArticleNavDoubleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowArticleNavDoubleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root. With false, root only lends its layout
    // parameters.
    return ViewDataBinding.<RowArticleNavDoubleS001Binding>inflateInternal(inflater, R.layout.row_article_nav_double_s_001, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleNavDoubleS001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowArticleNavDoubleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<RowArticleNavDoubleS001Binding>inflateInternal(inflater, R.layout.row_article_nav_double_s_001, null, false, component);
  }

  /**
   * Wraps a view that must already be the root of row_article_nav_double_s_001.
   */
  public static RowArticleNavDoubleS001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RowArticleNavDoubleS001Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_article_nav_double_s_001.
    return (RowArticleNavDoubleS001Binding)bind(component, view, R.layout.row_article_nav_double_s_001);
  }
}
