package jp.co.ralsanor.gootopsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ralsanor.gootopsp.R;

/**
 * Holds typed references to the views of row_article_pic_carousel_m_002. Each field is assigned
 * once in the constructor and is never reassigned.
 */
public abstract class RowArticlePicCarouselM002Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tableRow;

  /**
   * The views arrive already looked up from the inflated layout. _localFieldCount is the number of
   * observable fields the subclass tracks, which is 0 here.
   */
  protected RowArticlePicCarouselM002Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LinearLayout tableRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tableRow = tableRow;
  }

  @NonNull
  public static RowArticlePicCarouselM002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Passing attachToRoot true adds the row to root at once, which a
    // RecyclerView adapter must not do with its item views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use the other inflate function instead and use (DataBindingComponent) casting 
   * to pass a valid dataBindingComponent instance when needed. 
   */
  @Deprecated
  @NonNull
  public static RowArticlePicCarouselM002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<RowArticlePicCarouselM002Binding>inflateInternal(inflater, R.layout.row_article_pic_carousel_m_002, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static RowArticlePicCarouselM002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use the other inflate function instead and use (DataBindingComponent) casting 
   * to pass a valid dataBindingComponent instance when needed. 
   */
  @Deprecated
  @NonNull
  public static RowArticlePicCarouselM002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // No parent is given, so the layout params on the XML root are not applied to the returned
    // view.
    return ViewDataBinding.<RowArticlePicCarouselM002Binding>inflateInternal(inflater, R.layout.row_article_pic_carousel_m_002, null, false, dataBindingComponent);
  }

  public static RowArticlePicCarouselM002Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated use the other bind function instead and use (DataBindingComponent) casting 
   * to pass a valid dataBindingComponent instance when needed. 
   */
  @Deprecated
  public static RowArticlePicCarouselM002Binding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must be the root inflated from this layout. Otherwise the cast and the lookup do
    // not match this class.
    return (RowArticlePicCarouselM002Binding)bind(dataBindingComponent, view, R.layout.row_article_pic_carousel_m_002);
  }
}
