/*
 * Declares the binding for the item_news_tab layout. It exposes one TextView, tvCategory, and
 * declares no bindable variables. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms. Those forms inflate or bind against
 * R.layout.item_news_tab and cast the result.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;

public abstract class ItemNewsTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategory;

  /**
   * The subclass passes the category text view after mapping. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ItemNewsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  public static ItemNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the inflated view, and attachToRoot decides whether
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNewsTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_tab, root, attachToRoot, component);
  }

  public static ItemNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return (ItemNewsTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_tab, null, false, component);
  }

  public static ItemNewsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_news_tab layout for the cast to this type to
    // hold.
    return (ItemNewsTabBinding) bind(component, view, R.layout.item_news_tab);
  }
}
