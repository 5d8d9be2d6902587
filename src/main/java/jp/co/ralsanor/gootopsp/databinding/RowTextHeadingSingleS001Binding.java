/*
 * Exposes the views and the bound Row of the row_text_heading_single_s_001 layout as one object.
 * Callers get an instance from the static inflate or bind methods, which all pass this layout id
 * to ViewDataBinding. They then hand it a Row through setRow, and the concrete subclass turns that
 * into view updates on its next binding pass.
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

public abstract class RowTextHeadingSingleS001Binding extends ViewDataBinding {
  /**
   * This view is looked up by its id only. No binding expression writes to it, so any change to it
   * is up to the caller.
   */
  @NonNull
  public final View line;

  /**
   * Holds the value most recently given to setRow, or null before the first call, and getRow
   * returns it as stored.
   */
  @Bindable
  protected Row mRow;

  protected RowTextHeadingSingleS001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
  }

  /**
   * Implementations store the row and schedule a rebind. The views change only when the pending
   * bindings run.
   */
  public abstract void setRow(@Nullable Row row);

  @Nullable
  public Row getRow() {
    return mRow;
  }

  @NonNull
  public static RowTextHeadingSingleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component registered in DataBindingUtil, as each non-deprecated
    // overload here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowTextHeadingSingleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<RowTextHeadingSingleS001Binding>inflateInternal(inflater, R.layout.row_text_heading_single_s_001, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static RowTextHeadingSingleS001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowTextHeadingSingleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<RowTextHeadingSingleS001Binding>inflateInternal(inflater, R.layout.row_text_heading_single_s_001, null, false, _bindingComponent);
  }

  @NonNull
  public static RowTextHeadingSingleS001Binding bind(@NonNull View view) {
    // Attaches to a view already inflated from row_text_heading_single_s_001 instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static RowTextHeadingSingleS001Binding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (RowTextHeadingSingleS001Binding)bind(_bindingComponent, view, R.layout.row_text_heading_single_s_001);
  }
}
