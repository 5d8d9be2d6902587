/*
 * Declares the typed handle for row_article_linkbtn_single_s_001. It holds one button plus the row
 * it shows. The concrete class implements setRow, storing the row and scheduling a rebind; getRow
 * only returns the field. The static inflate and bind overloads resolve through ViewDataBinding
 * with this layout id and the default component when none is given.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Row;

/**
 * Holds the views of row_article_linkbtn_single_s_001.xml that have ids, and the Row they show.
 */
public abstract class RowArticleLinkbtnSingleS001Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button moreViewButton;

  /**
   * Bindable, so the row property has the id that the subclass passes to notifyPropertyChanged.
   */
  @Bindable
  protected Row mRow;

  protected RowArticleLinkbtnSingleS001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button moreViewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreViewButton = moreViewButton;
  }

  /**
   * Implementations must also mark the binding dirty, or the button text would not change.
   */
  public abstract void setRow(@Nullable Row row);

  @Nullable
  public Row getRow() {
    // Returns null until a row is set.
    return mRow;
  }

  @NonNull
  public static RowArticleLinkbtnSingleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowArticleLinkbtnSingleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only measured against it.
    return ViewDataBinding.<RowArticleLinkbtnSingleS001Binding>inflateInternal(inflater, R.layout.row_article_linkbtn_single_s_001, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleLinkbtnSingleS001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowArticleLinkbtnSingleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent; the caller must add it to one.
    return ViewDataBinding.<RowArticleLinkbtnSingleS001Binding>inflateInternal(inflater, R.layout.row_article_linkbtn_single_s_001, null, false, component);
  }

  /**
   * The given view must be the root of row_article_linkbtn_single_s_001.
   */
  public static RowArticleLinkbtnSingleS001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RowArticleLinkbtnSingleS001Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_article_linkbtn_single_s_001.
    return (RowArticleLinkbtnSingleS001Binding)bind(component, view, R.layout.row_article_linkbtn_single_s_001);
  }
}
