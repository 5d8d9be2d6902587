/*
 * Declares the binding for a baseball row made of a title and two linear layouts, cellParent and
 * container. It carries the Row in the bindable row field, and the subclass's setRow is the only
 * way to change it. Static helpers inflate this layout or bind a view already inflated from it,
 * with or without an explicit binding component.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Row;

@SuppressWarnings("unused")
public abstract class RowBaseballBsSingleM001Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cellParent;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  /**
   * Null until the subclass's setRow stores a row. getRow returns whatever was last stored.
   */
  @Bindable
  protected Row mRow;

  /**
   * Stores the three views the subclass finds in the inflated tree. They are final and fixed for
   * the binding's lifetime.
   */
  protected RowBaseballBsSingleM001Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cellParent, LinearLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellParent = cellParent;
    this.container = container;
    this.title = title;
  }

  public abstract void setRow(@Nullable Row row);

  @Nullable
  public Row getRow() {
    return mRow;
  }

  /**
   * Uses the default component. root gives layout parameters, and attachToRoot decides whether the
   * view is also added to it.
   */
  @NonNull
  public static RowBaseballBsSingleM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBaseballBsSingleM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library resolves this layout id to its binding class and inflates it.
    return ViewDataBinding.<RowBaseballBsSingleM001Binding>inflateInternal(inflater, R.layout.row_baseball_bs_single_m_001, root, attachToRoot, component);
  }

  @NonNull
  public static RowBaseballBsSingleM001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBaseballBsSingleM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root.
    return ViewDataBinding.<RowBaseballBsSingleM001Binding>inflateInternal(inflater, R.layout.row_baseball_bs_single_m_001, null, false, component);
  }

  @NonNull
  public static RowBaseballBsSingleM001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBaseballBsSingleM001Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this baseball layout.
    return (RowBaseballBsSingleM001Binding)bind(component, view, R.layout.row_baseball_bs_single_m_001);
  }
}
