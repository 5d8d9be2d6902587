/*
 * Declares the single title TextView of row_tab_rat_single_s_001 and the Row it shows, with static
 * ways to inflate the layout or attach to it. The view is fixed in the constructor. mRow is
 * recorded by the implementation's setRow and returned by getRow. Each inflate overload reaches
 * inflateInternal with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is passed, and bind casts the base result.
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
 * Holds the views of row_tab_rat_single_s_001.xml that have ids, and the Row they show.
 */
public abstract class RowTabRatSingleS001Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected Row mRow;

  protected RowTabRatSingleS001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Accepts null; what the title shows then is up to the implementation.
   */
  public abstract void setRow(@Nullable Row row);

  @Nullable
  public Row getRow() {
    return mRow;
  }

  @NonNull
  public static RowTabRatSingleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only takes layout parameters from root and is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowTabRatSingleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTabRatSingleS001Binding>inflateInternal(inflater, R.layout.row_tab_rat_single_s_001, root, attachToRoot, component);
  }

  @NonNull
  public static RowTabRatSingleS001Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the root to a layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowTabRatSingleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTabRatSingleS001Binding>inflateInternal(inflater, R.layout.row_tab_rat_single_s_001, null, false, component);
  }

  public static RowTabRatSingleS001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RowTabRatSingleS001Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_tab_rat_single_s_001.
    return (RowTabRatSingleS001Binding)bind(component, view, R.layout.row_tab_rat_single_s_001);
  }
}
