package jp.co.ralsanor.gootopsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Row;

/**
 * Binds one Row to a single-picture article row. mRow is null until setRow is called, and the
 * views then show empty values.
 */
public abstract class RowArticlePicSingleM001Binding extends ViewDataBinding {
  // variables
  @Bindable
  protected Row mRow;
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView provider;

  @NonNull
  public final TextView published;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleArea;

  /**
   * The argument order must match the slots the subclass reads: container 0, imageView 1, title 2,
   * published 3, provider 4, titleArea 5.
   */
  protected RowArticlePicSingleM001Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, ImageView imageView, TextView provider,
      TextView published, TextView title, LinearLayout titleArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.provider = provider;
    this.published = published;
    this.title = title;
    this.titleArea = titleArea;
  }

  /**
   * Stores the row and schedules a rebind. The views change only when the pending bindings run,
   * not inside this call.
   */
  public abstract void setRow(@Nullable Row row);

  @Nullable
  public Row getRow() {
    return mRow;
  }

  @NonNull
  public static RowArticlePicSingleM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Keep attachToRoot false when inflating RecyclerView items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use the other inflate function instead and use (DataBindingComponent) casting 
   * to pass a valid dataBindingComponent instance when needed. 
   */
  @Deprecated
  @NonNull
  public static RowArticlePicSingleM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<RowArticlePicSingleM001Binding>inflateInternal(inflater, R.layout.row_article_pic_single_m_001, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static RowArticlePicSingleM001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use the other inflate function instead and use (DataBindingComponent) casting 
   * to pass a valid dataBindingComponent instance when needed. 
   */
  @Deprecated
  @NonNull
  public static RowArticlePicSingleM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // With no parent, the layout params on the XML root are ignored.
    return ViewDataBinding.<RowArticlePicSingleM001Binding>inflateInternal(inflater, R.layout.row_article_pic_single_m_001, null, false, dataBindingComponent);
  }

  public static RowArticlePicSingleM001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use the other bind function instead and use (DataBindingComponent) casting 
   * to pass a valid dataBindingComponent instance when needed. 
   */
  @Deprecated
  public static RowArticlePicSingleM001Binding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must be the root inflated from row_article_pic_single_m_001.
    return (RowArticlePicSingleM001Binding)bind(dataBindingComponent, view, R.layout.row_article_pic_single_m_001);
  }
}
