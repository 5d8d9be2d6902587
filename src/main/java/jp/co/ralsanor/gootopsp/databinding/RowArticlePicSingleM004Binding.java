/*
 * Declares the binding for the single-picture article row. Public final fields expose the layout's
 * views, the protected row field holds the Row that feeds them, and static factories either
 * inflate the layout or attach to a view already inflated from it. The concrete subclass must
 * implement setRow, which stores the row and queues a rebind. getRow only reads the stored value
 * back.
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
import jp.co.ralsanor.gootopsp.view.uipart.TopCropImageView;

@SuppressWarnings("unused")
public abstract class RowArticlePicSingleM004Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView published;

  @NonNull
  public final TopCropImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Written by the subclass's setRow and read back by getRow and by the subclass when it rebinds.
   * It is null until a row is set.
   */
  @Bindable
  protected Row mRow;

  /**
   * Receives views the subclass has already found in the inflated tree. The fields are final, so
   * each view reference stays fixed for the life of the binding.
   */
  protected RowArticlePicSingleM004Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView published, TopCropImageView thumbnail, TextView title,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.published = published;
    this.thumbnail = thumbnail;
    this.title = title;
    this.view = view;
  }

  public abstract void setRow(@Nullable Row row);

  @Nullable
  public Row getRow() {
    return mRow;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true the inflated view is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static RowArticlePicSingleM004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library inflates this layout resource and builds the matching binding with the given
   * component.
   */
  @Deprecated
  @NonNull
  public static RowArticlePicSingleM004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowArticlePicSingleM004Binding>inflateInternal(inflater, R.layout.row_article_pic_single_m_004, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticlePicSingleM004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container.
   */
  @Deprecated
  @NonNull
  public static RowArticlePicSingleM004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowArticlePicSingleM004Binding>inflateInternal(inflater, R.layout.row_article_pic_single_m_004, null, false, component);
  }

  @NonNull
  public static RowArticlePicSingleM004Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from this same layout resource.
   */
  @Deprecated
  @NonNull
  public static RowArticlePicSingleM004Binding bind(@NonNull View view, @Nullable Object component) {
    return (RowArticlePicSingleM004Binding)bind(component, view, R.layout.row_article_pic_single_m_004);
  }
}
