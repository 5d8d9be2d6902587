/*
 * Fills a weather row from row.weather: the area name, a day string built from the timestamp, the
 * highest and lowest temperatures, and an icon loaded from a url with a fallback drawable. setRow
 * stores the row and sets bit 0x1, and invalidateAll sets 0x2. The scheduled executeBindings
 * copies and clears the bits under the lock and writes every value when either bit is set. The two
 * divider views are found by id only and never receive data.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Row;

/**
 * Binds row.weather: the area name, the day (with the weekday set small), the icon and the
 * highest and lowest temperatures.
 */
public class RowWeatherTopS001BindingImpl extends RowWeatherTopS001Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The dividers carry no bound values, so they are located by id and placed in slots 6 and 7 of
    // the eight-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dividerStart, 6);
    sViewsWithIds.put(R.id.dividerEnd, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowWeatherTopS001BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 holds the root, 1 to 5 hold the views that get values, and 6 and 7 hold the
    // dividers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RowWeatherTopS001BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the views in its own parameter order, so the slot numbers here are not
    // in sequence.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        );
    // Only the five views that receive values have their tags cleared. The dividers, which were
    // found by id, are left as they are.
    this.areaName.setTag(null);
    this.date.setTag(null);
    this.maxTemp.setTag(null);
    this.minTemp.setTag(null);
    this.thumbnail.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts from the full-rebind bit, so the first pass runs both formatters and the image load
    // even before a row arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, which alone passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2, the row variable, is accepted, and other ids return false. A non-null value that
    // is not a Row throws ClassCastException.
    if (2 == variableId) {
      setRow((Row) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRow(@Nullable Row Row) {
    // mRow is written outside the lock. The pass sees it because the 0x1 bit set next forces every
    // field to be reread.
    this.mRow = Row;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits together lets a row set mid-pass schedule its own pass rather
      // than be absorbed by this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.ralsanor.gootopsp.entity.Weather rowWeather = null;
    java.lang.String rowWeatherAreaName = null;
    java.lang.String rowWeatherWeatherIconUrl = null;
    // The ints stay 0 when row or weather is null, and 0 is still formatted as a temperature.
    int rowWeatherMaxKion = 0;
    int rowWeatherMinKion = 0;
    long rowWeatherTimestamp = 0;
    java.lang.String convertUtilTimestampToDayRowWeatherTimestamp = null;
    jp.co.ralsanor.gootopsp.entity.Row row = mRow;

    // There is no tracking per value: either bit rereads everything, so one new row recomputes the
    // day string and reloads the icon.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null row or null weather leaves the strings null and the timestamp at 0, yet every
        // view is still written below.
        if (row != null) {
          // read row.weather
          rowWeather = row.weather;
        }


        if (rowWeather != null) {
          // read row.weather.area_name
          rowWeatherAreaName = rowWeather.area_name;
          // read row.weather.weather_icon_url
          rowWeatherWeatherIconUrl = rowWeather.weather_icon_url;
          // read row.weather.max_kion
          rowWeatherMaxKion = rowWeather.max_kion;
          // read row.weather.min_kion
          rowWeatherMinKion = rowWeather.min_kion;
          // read row.weather.timestamp
          rowWeatherTimestamp = rowWeather.timestamp;
        }


        // read ConvertUtil.timestampToDay(row.weather.timestamp)
        convertUtilTimestampToDayRowWeatherTimestamp = jp.co.ralsanor.gootopsp.util.ConvertUtil.timestampToDay(rowWeatherTimestamp);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaName, rowWeatherAreaName);
      // ConvertUtil.timestampToDay runs on every dirty pass, even with no weather, and then
      // receives timestamp 0. Its result is what convertDayStyle puts in the date view.
      jp.co.ralsanor.gootopsp.view.binding.TextViewBindingAdapter.convertDayStyle(this.date, convertUtilTimestampToDayRowWeatherTimestamp);
      jp.co.ralsanor.gootopsp.view.binding.TextViewBindingAdapter.convertTemperature(this.maxTemp, rowWeatherMaxKion);
      jp.co.ralsanor.gootopsp.view.binding.TextViewBindingAdapter.convertTemperature(this.minTemp, rowWeatherMinKion);
      // The fallback drawable is resolved from resources on every pass and handed to loadImage
      // with the url, which may be null.
      jp.co.ralsanor.gootopsp.view.binding.ImageViewBindingAdapter.loadImage(this.thumbnail, rowWeatherWeatherIconUrl, getDrawableFromResource(this.thumbnail, R.drawable.ic_weather_noimage));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): row
      flag 1 (0x2L): null
  flag mapping end*/
}
