/*
 * Declares the typed handle to the fragment_webview layout: public final fields expose its app
 * bar, web view container, location and area controls, swipe-refresh wrapper, web view and three
 * nested bindings for the loading and error panels. The inflate overloads create the view tree and
 * the binding together, while the bind overloads attach to a tree that already exists. Each
 * overload without a component argument forwards to its deprecated sibling, passing
 * DataBindingUtil's default component. The concrete subclass resolves every view and hands it to
 * the protected constructor.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract, so any instance returned by inflate or bind is a subclass that has
 * already supplied the views.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.RelativeLayout containerWebview;
    @NonNull
    public final android.widget.TextView fetchLocation;
    /**
     * The three include fields hold child bindings rather than plain views; each child has its own
     * views and pending work, which this binding drives.
     */
    @NonNull
    public final jp.co.ralsanor.gootopsp.databinding.ViewErrorNetworkBinding includeErrorContent;
    @NonNull
    public final jp.co.ralsanor.gootopsp.databinding.ViewErrorSettingDivinationBinding includeErrorSettingDivination;
    @NonNull
    public final jp.co.ralsanor.gootopsp.databinding.ViewHomeLoadingBinding includeLoadingContent;
    @NonNull
    public final android.widget.ProgressBar locationProgressbar;
    @NonNull
    public final android.view.View locationProgressbarBackground;
    @NonNull
    public final android.widget.TextView selectArea;
    @NonNull
    public final jp.co.ralsanor.gootopsp.view.uipart.CustomSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout weatherMenu;
    @NonNull
    public final jp.co.ralsanor.gootopsp.view.uipart.NestedWebView webview;
  /**
   * Each view is stored once in a final field and cannot be reassigned afterwards;
   * _localFieldCount sizes the base class's table of observed local fields.
   */
  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.widget.RelativeLayout containerWebview, android.widget.TextView fetchLocation,
      jp.co.ralsanor.gootopsp.databinding.ViewErrorNetworkBinding includeErrorContent,
      jp.co.ralsanor.gootopsp.databinding.ViewErrorSettingDivinationBinding includeErrorSettingDivination,
      jp.co.ralsanor.gootopsp.databinding.ViewHomeLoadingBinding includeLoadingContent,
      android.widget.ProgressBar locationProgressbar, android.view.View locationProgressbarBackground,
      android.widget.TextView selectArea,
      jp.co.ralsanor.gootopsp.view.uipart.CustomSwipeRefreshLayout swipeRefresh,
      androidx.constraintlayout.widget.ConstraintLayout weatherMenu,
      jp.co.ralsanor.gootopsp.view.uipart.NestedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.containerWebview = containerWebview;
    this.fetchLocation = fetchLocation;
    this.includeErrorContent = includeErrorContent;
    // Registering each include as a contained binding links it to this binding as its container.
    // Each call must come after the assignment of the field it reads.
    setContainedBinding(this.includeErrorContent);
    this.includeErrorSettingDivination = includeErrorSettingDivination;
    setContainedBinding(this.includeErrorSettingDivination);
    this.includeLoadingContent = includeLoadingContent;
    setContainedBinding(this.includeLoadingContent);
    this.locationProgressbar = locationProgressbar;
    this.locationProgressbarBackground = locationProgressbarBackground;
    this.selectArea = selectArea;
    this.swipeRefresh = swipeRefresh;
    this.weatherMenu = weatherMenu;
    this.webview = webview;
  }
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout parameters, and it becomes the parent of the inflated tree
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_webview and returns its binding, typed through the generic
    // inflateInternal call.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, jp.co.ralsanor.gootopsp.R.layout.fragment_webview, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, jp.co.ralsanor.gootopsp.R.layout.fragment_webview, null, false, component);
  }
  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from fragment_webview; the cast
    // assumes the view came from that layout.
    return (FragmentWebviewBinding)bind(component, view, jp.co.ralsanor.gootopsp.R.layout.fragment_webview);
  }
}
