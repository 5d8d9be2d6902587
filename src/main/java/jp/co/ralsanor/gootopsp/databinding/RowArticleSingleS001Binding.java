/*
 * Declares the binding for the single-column article row that shows a provider. It exposes the
 * line, provider, published, thumbnail and title views as final fields. It keeps the current Row
 * in the bindable row field. Callers obtain an instance through the inflate or bind factories and
 * then pass data through the subclass's setRow.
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
public abstract class RowArticleSingleS001Binding extends ViewDataBinding {
  /**
   * A view with an id but no data expression. The subclass only passes it through and never writes
   * to it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView provider;

  @NonNull
  public final TextView published;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setRow and null until then. Rebinds read it.
   */
  @Bindable
  protected Row mRow;

  /**
   * The view arguments arrive in the order the subclass pulls them out of its binding array.
   */
  protected RowArticleSingleS001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView provider, TextView published, ImageView thumbnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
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
   * Passes the library's default component. attachToRoot decides whether the new view is added to
   * root or only measured against it.
   */
  @NonNull
  public static RowArticleSingleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowArticleSingleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library looks up this layout resource and returns the binding class registered for it.
    return ViewDataBinding.<RowArticleSingleS001Binding>inflateInternal(inflater, R.layout.row_article_single_s_001, root, attachToRoot, component);
  }

  @NonNull
  public static RowArticleSingleS001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowArticleSingleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent yet, so the caller must attach it.
    return ViewDataBinding.<RowArticleSingleS001Binding>inflateInternal(inflater, R.layout.row_article_single_s_001, null, false, component);
  }

  @NonNull
  public static RowArticleSingleS001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowArticleSingleS001Binding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was inflated from a different layout.
    return (RowArticleSingleS001Binding)bind(component, view, R.layout.row_article_single_s_001);
  }
}
