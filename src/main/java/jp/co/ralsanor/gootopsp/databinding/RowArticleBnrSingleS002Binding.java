/*
 * Declares the typed handle for row_article_bnr_single_s_002. It holds thumbnail, title and the
 * row the layout shows. setRow is left abstract, and the concrete class both stores the row and
 * marks the binding dirty. getRow only returns the stored field. The static inflate and bind
 * overloads go through ViewDataBinding with this layout id, and the current overloads supply the
 * default component.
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
 * Holds the views of row_article_bnr_single_s_002.xml that have ids, and the Row they show.
 */
public abstract class RowArticleBnrSingleS002Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView thumbnail;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Marked bindable so the row property has an id. The subclass raises notifyPropertyChanged(2)
   * for it whenever setRow runs.
   */
  @Bindable
  protected Row mRow;

  protected RowArticleBnrSingleS002Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView thumbnail,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.title = title;
  }

  /**
   * Implementations must store the row and schedule a rebind. Assigning mRow directly would skip
   * both steps.
   */
  public abstract void setRow(@Nullable Row row);

  @Nullable
  public Row getRow() {
    // Returns the last value given to setRow, or null before any call.
    return mRow;
  }

  @NonNull
  public static RowArticleBnrSingleS002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowArticleBnrSingleS002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<RowArticleBnrSingleS002Binding>inflateInternal(inflater, R.layout.row_article_bnr_single_s_002, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleBnrSingleS002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowArticleBnrSingleS002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<RowArticleBnrSingleS002Binding>inflateInternal(inflater, R.layout.row_article_bnr_single_s_002, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of row_article_bnr_single_s_002.
   */
  public static RowArticleBnrSingleS002Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RowArticleBnrSingleS002Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_article_bnr_single_s_002.
    return (RowArticleBnrSingleS002Binding)bind(component, view, R.layout.row_article_bnr_single_s_002);
  }
}
