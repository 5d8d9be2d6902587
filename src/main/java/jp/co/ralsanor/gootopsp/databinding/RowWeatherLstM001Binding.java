/*
 * Exposes the icon and title views of the row_weather_lst_m_001 layout along with a bound Area
 * rather than a Row. Instances come from the static inflate and bind methods, which all pass this
 * layout id to ViewDataBinding. setRow in the concrete subclass turns the Area into view updates.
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
import jp.co.ralsanor.gootopsp.entity.Area;

public abstract class RowWeatherLstM001Binding extends ViewDataBinding {
  /**
   * Reached by id only. The subclass writes no data to it, so its image is up to the caller.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Typed as Area, so callers must pass an Area to setRow despite the field and method names.
   */
  @Bindable
  protected Area mRow;

  protected RowWeatherLstM001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  /**
   * Implementations keep the area and schedule a rebind. The title changes only when bindings run.
   */
  public abstract void setRow(@Nullable Area row);

  @Nullable
  public Area getRow() {
    return mRow;
  }

  @NonNull
  public static RowWeatherLstM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the default-component overload; the deprecated sibling takes an explicit component
    // and inflates directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowWeatherLstM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<RowWeatherLstM001Binding>inflateInternal(inflater, R.layout.row_weather_lst_m_001, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static RowWeatherLstM001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowWeatherLstM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<RowWeatherLstM001Binding>inflateInternal(inflater, R.layout.row_weather_lst_m_001, null, false, _bindingComponent);
  }

  @NonNull
  public static RowWeatherLstM001Binding bind(@NonNull View view) {
    // Attaches to a view already inflated from row_weather_lst_m_001.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static RowWeatherLstM001Binding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (RowWeatherLstM001Binding)bind(_bindingComponent, view, R.layout.row_weather_lst_m_001);
  }
}
