/*
 * Exposes the seven views of the row_weather_top_s_001 layout together with the bound Row. The
 * static inflate and bind methods create or attach an instance by passing this layout id to
 * ViewDataBinding. The constructor just stores each view it is given, and the concrete subclass's
 * setRow decides what they show.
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

public abstract class RowWeatherTopS001Binding extends ViewDataBinding {
  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView date;

  /**
   * The two divider fields are plain View, so only generic View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final TextView maxTemp;

  @NonNull
  public final TextView minTemp;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Null until setRow is first called, and getRow returns it as stored.
   */
  @Bindable
  protected Row mRow;

  protected RowWeatherTopS001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaName, TextView date, View dividerEnd, View dividerStart, TextView maxTemp,
      TextView minTemp, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaName = areaName;
    this.date = date;
    this.dividerEnd = dividerEnd;
    this.dividerStart = dividerStart;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.thumbnail = thumbnail;
  }

  /**
   * Implementations record the row and schedule a rebind. The views update when bindings execute.
   */
  public abstract void setRow(@Nullable Row row);

  @Nullable
  public Row getRow() {
    return mRow;
  }

  @NonNull
  public static RowWeatherTopS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as the other non-deprecated overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowWeatherTopS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<RowWeatherTopS001Binding>inflateInternal(inflater, R.layout.row_weather_top_s_001, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static RowWeatherTopS001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowWeatherTopS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<RowWeatherTopS001Binding>inflateInternal(inflater, R.layout.row_weather_top_s_001, null, false, _bindingComponent);
  }

  @NonNull
  public static RowWeatherTopS001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static RowWeatherTopS001Binding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Casts the result of the base bind. The view must already have been inflated from
    // row_weather_top_s_001.
    return (RowWeatherTopS001Binding)bind(_bindingComponent, view, R.layout.row_weather_top_s_001);
  }
}
