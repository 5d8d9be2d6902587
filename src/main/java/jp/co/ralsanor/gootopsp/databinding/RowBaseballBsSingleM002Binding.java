/*
 * Declares the four id-bearing views of the baseball row and the Row it shows, and gives static
 * ways to inflate it or attach to it. The views arrive through the constructor and stay final.
 * mRow is protected and @Bindable, written through the abstract setRow that the implementation
 * supplies and read back with getRow. Every inflate overload ends in inflateInternal with
 * row_baseball_bs_single_m_002, and the component-free ones use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of row_baseball_bs_single_m_002.xml that have ids, and the Row they show.
 */
public abstract class RowBaseballBsSingleM002Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout cellParent;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Holds the last Row passed to setRow, or null before the first call; the implementation reads
   * it when it rebinds.
   */
  @Bindable
  protected Row mRow;

  protected RowBaseballBsSingleM002Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout cellParent,
      android.widget.LinearLayout container,
      android.view.View line,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellParent = cellParent;
    this.container = container;
    this.line = line;
    this.title = title;
  }

  /**
   * The implementation in this package stores the row, marks it dirty and schedules a rebind; null
   * is allowed.
   */
  public abstract void setRow(@Nullable Row row);

  @Nullable
  public Row getRow() {
    // Returns the stored row even if the views have not yet been rebound to it.
    return mRow;
  }

  @NonNull
  public static RowBaseballBsSingleM002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowBaseballBsSingleM002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBaseballBsSingleM002Binding>inflateInternal(inflater, R.layout.row_baseball_bs_single_m_002, root, attachToRoot, component);
  }

  @NonNull
  public static RowBaseballBsSingleM002Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root to a layout
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowBaseballBsSingleM002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBaseballBsSingleM002Binding>inflateInternal(inflater, R.layout.row_baseball_bs_single_m_002, null, false, component);
  }

  public static RowBaseballBsSingleM002Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RowBaseballBsSingleM002Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of row_baseball_bs_single_m_002.
    return (RowBaseballBsSingleM002Binding)bind(component, view, R.layout.row_baseball_bs_single_m_002);
  }
}
