/*
 * Declares the fifteen id-bearing views of the home fragment: an app bar header with logo,
 * message, login and register texts, user name and point texts, a tab layout with a select line,
 * and a ViewPager. Callers get an instance by inflating fragment_home or by binding an already
 * inflated root. Either way the request reaches ViewDataBinding with R.layout.fragment_home. Every
 * field is final and set once in the constructor, so a binding always points at the views of the
 * one tree it was made from. FragmentHomeBindingImpl extends this class and decides which mapped
 * view fills each field.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;

/**
 * Holds the views of fragment_home.xml that have ids.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout header;

  @NonNull
  public final android.widget.ImageView imgLogo;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View selectLine;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvDash;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvNameUser;

  @NonNull
  public final android.widget.TextView tvPoint;

  @NonNull
  public final android.widget.TextView tvRegister;

  @NonNull
  public final android.widget.TextView tvValuesPoint;

  @NonNull
  public final android.widget.LinearLayout viewLogin;

  @NonNull
  public final android.widget.LinearLayout viewName;

  @NonNull
  public final android.widget.FrameLayout viewText;

  /**
   * Parameters come in alphabetical order of field name, not in layout order.
   * FragmentHomeBindingImpl reorders its bindings array to match: pager is the third parameter but
   * is read from bindings[15], and viewText is the last parameter but comes from bindings[4].
   * Adding a view means adding it here, in the field list, and in that call, in the same position.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout header,
      android.widget.ImageView imgLogo,
      androidx.viewpager.widget.ViewPager pager,
      android.view.View selectLine,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView tvDash,
      android.widget.TextView tvLogin,
      android.widget.TextView tvMessage,
      android.widget.TextView tvNameUser,
      android.widget.TextView tvPoint,
      android.widget.TextView tvRegister,
      android.widget.TextView tvValuesPoint,
      android.widget.LinearLayout viewLogin,
      android.widget.LinearLayout viewName,
      android.widget.FrameLayout viewText) {
    // The superclass must be set up before any field is assigned. _localFieldCount goes through
    // unchanged and is 0 from FragmentHomeBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imgLogo = imgLogo;
    this.pager = pager;
    this.selectLine = selectLine;
    this.tabLayout = tabLayout;
    this.tvDash = tvDash;
    this.tvLogin = tvLogin;
    this.tvMessage = tvMessage;
    this.tvNameUser = tvNameUser;
    this.tvPoint = tvPoint;
    this.tvRegister = tvRegister;
    this.tvValuesPoint = tvValuesPoint;
    this.viewLogin = viewLogin;
    this.viewName = viewName;
    this.viewText = viewText;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home under root. If attachToRoot is true the tree is added to
    // root; if false, root only lends layout parameters and may be null.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the CoordinatorLayout root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
