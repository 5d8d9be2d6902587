/*
 * Exposes the seven views of the row_twitter_single_m_001 layout and the bound Row. The static
 * inflate and bind methods create or attach an instance by passing this layout id to
 * ViewDataBinding. The constructor only stores the views it is given, and setRow in the concrete
 * subclass drives what they show.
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

import com.makeramen.roundedimageview.RoundedImageView;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Row;

public abstract class RowTwitterSingleM001Binding extends ViewDataBinding {
  /**
   * A rounded image from the com.makeramen roundedimageview library, into which the subclass loads
   * the twitter icon url.
   */
  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView published;

  @NonNull
  public final TextView sname;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView tweet;

  /**
   * Present for callers only, since the subclass binds no data to it.
   */
  @NonNull
  public final ImageView tweetIcon;

  /**
   * Null until setRow is called; the subclass reads row.twitter from it when bindings run.
   */
  @Bindable
  protected Row mRow;

  protected RowTwitterSingleM001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView icon, TextView name, TextView published, TextView sname, ImageView thumbnail,
      TextView tweet, ImageView tweetIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.published = published;
    this.sname = sname;
    this.thumbnail = thumbnail;
    this.tweet = tweet;
    this.tweetIcon = tweetIcon;
  }

  /**
   * Implementations record the row and request a rebind. The view contents change only when
   * bindings execute.
   */
  public abstract void setRow(@Nullable Row row);

  @Nullable
  public Row getRow() {
    return mRow;
  }

  @NonNull
  public static RowTwitterSingleM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, while the deprecated overload below lets a caller
    // pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowTwitterSingleM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<RowTwitterSingleM001Binding>inflateInternal(inflater, R.layout.row_twitter_single_m_001, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static RowTwitterSingleM001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowTwitterSingleM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<RowTwitterSingleM001Binding>inflateInternal(inflater, R.layout.row_twitter_single_m_001, null, false, _bindingComponent);
  }

  @NonNull
  public static RowTwitterSingleM001Binding bind(@NonNull View view) {
    // Attaches to a view already inflated from row_twitter_single_m_001 rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static RowTwitterSingleM001Binding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (RowTwitterSingleM001Binding)bind(_bindingComponent, view, R.layout.row_twitter_single_m_001);
  }
}
