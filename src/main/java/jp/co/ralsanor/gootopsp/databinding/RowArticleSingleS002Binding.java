/*
 * Declares the binding for the article row variant without a divider line. It exposes the
 * provider, published, thumbnail and title views as final fields. It holds the bound Row in the
 * protected row field. The static inflate and bind helpers create an instance for this layout
 * resource. Row data then enters through the abstract setRow that the subclass implements.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Row;

@SuppressWarnings("unused")
public abstract class RowArticleSingleS002Binding extends ViewDataBinding {
  @NonNull
  public final TextView provider;

  @NonNull
  public final TextView published;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * Bindable holder for the row. The subclass assigns it in setRow, and getRow returns it.
   */
  @Bindable
  protected Row mRow;

  /**
   * Each view is supplied by the subclass from its mapped view array and stored once.
   */
  protected RowArticleSingleS002Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView provider, TextView published, ImageView thumbnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.provider = provider;
    this.published = published;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  public abstract void setRow(@Nullable Row row);

  @Nullable
  public Row getRow() {
    return mRow;
  }

  /**
   * Delegates with the default component. attachToRoot controls whether the inflated view joins
   * root.
   */
  @NonNull
  public static RowArticleSingleS002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowArticleSingleS002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class the library builds.
    return ViewDataBinding.<RowArticleSingleS002Binding>inflateInternal(inflater, R.layout.row_article_single_s_002, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleSingleS002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowArticleSingleS002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view has no parent, and the caller must attach it.
    return ViewDataBinding.<RowArticleSingleS002Binding>inflateInternal(inflater, R.layout.row_article_single_s_002, null, false, component);
  }

  @NonNull
  public static RowArticleSingleS002Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowArticleSingleS002Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from this layout.
    return (RowArticleSingleS002Binding)bind(component, view, R.layout.row_article_single_s_002);
  }
}
