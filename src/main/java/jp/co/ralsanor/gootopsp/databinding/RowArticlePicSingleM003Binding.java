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

/**
 * Binds one Row to a row with an image, a title and a summary. mRow is null until setRow is
 * called.
 */
public abstract class RowArticlePicSingleM003Binding extends ViewDataBinding {
  // variables
  @Bindable
  protected Row mRow;
  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView voicyImageView;

  /**
   * The argument order must match the subclass slots: summary 3, title 2, voicyImageView 1. The
   * ConstraintLayout root has no public field.
   */
  protected RowArticlePicSingleM003Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView summary, TextView title, ImageView voicyImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summary = summary;
    this.title = title;
    this.voicyImageView = voicyImageView;
  }

  /**
   * Stores the row and schedules a rebind. The views update on the next bindings pass.
   */
  public abstract void setRow(@Nullable Row row);

  @Nullable
  public Row getRow() {
    // Returns the last row set, which is null before any setRow.
    return mRow;
  }

  @NonNull
  public static RowArticlePicSingleM003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot must stay false for RecyclerView items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use the other inflate function instead and use (DataBindingComponent) casting 
   * to pass a valid dataBindingComponent instance when needed. 
   */
  @Deprecated
  @NonNull
  public static RowArticlePicSingleM003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<RowArticlePicSingleM003Binding>inflateInternal(inflater, R.layout.row_article_pic_single_m_003, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static RowArticlePicSingleM003Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use the other inflate function instead and use (DataBindingComponent) casting 
   * to pass a valid dataBindingComponent instance when needed. 
   */
  @Deprecated
  @NonNull
  public static RowArticlePicSingleM003Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // With no parent, the layout params on the XML root are ignored.
    return ViewDataBinding.<RowArticlePicSingleM003Binding>inflateInternal(inflater, R.layout.row_article_pic_single_m_003, null, false, dataBindingComponent);
  }

  public static RowArticlePicSingleM003Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use the other bind function instead and use (DataBindingComponent) casting 
   * to pass a valid dataBindingComponent instance when needed. 
   */
  @Deprecated
  public static RowArticlePicSingleM003Binding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must be the root inflated from row_article_pic_single_m_003.
    return (RowArticlePicSingleM003Binding)bind(dataBindingComponent, view, R.layout.row_article_pic_single_m_003);
  }
}
