/*
 * Binds the views of a WebViewFragment layout to the fragment's fields and wires four clickable
 * views to its handler methods. The constructor lets the base binding run first. It then looks up
 * each required view in source and assigns it to the fragment. It keeps each clickable view so
 * that unbind can detach its listener later. unbind reverses all of this and may run only once,
 * since a second call throws.
 */
package jp.co.ralsanor.gootopsp.view.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment_ViewBinding;
import jp.co.ralsanor.gootopsp.view.uipart.CustomSwipeRefreshLayout;
import jp.co.ralsanor.gootopsp.view.uipart.NestedWebView;

public class WebViewFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held only until unbind runs. A null value marks the binding as cleared, which is what the
   * guard in unbind checks.
   */
  private WebViewFragment target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners, because the
   * fragment never receives them as fields.
   */
  private View view7f090045;

  private View view7f09015c;

  private View view7f090047;

  private View view7f0900a4;

  public WebViewFragment_ViewBinding(final WebViewFragment target, View source) {
    // The base binding runs first, so the fields it handles are set before this class fills in its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent from source. A layout
    // that drops one of these ids therefore fails when the binding is built, not later in use.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", NestedWebView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.includeErrorContent, "field 'errorView'", ConstraintLayout.class);
    target.weatherMenu = Utils.findRequiredViewAsType(source, R.id.weather_menu, "field 'weatherMenu'", ConstraintLayout.class);
    target.locationProgressbar = Utils.findRequiredViewAsType(source, R.id.location_progressbar, "field 'locationProgressbar'", ProgressBar.class);
    // These two are bound as plain View, so the matching fragment fields need no narrower type.
    target.locationProgressbarBackground = Utils.findRequiredView(source, R.id.location_progressbar_background, "field 'locationProgressbarBackground'");
    target.viewErrorSettingDivination = Utils.findRequiredView(source, R.id.includeErrorSettingDivination, "field 'viewErrorSettingDivination'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.includeLoadingContent, "field 'loadingView'", RelativeLayout.class);
    target.imgLoading = Utils.findRequiredViewAsType(source, R.id.imgLoading, "field 'imgLoading'", ImageView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", CustomSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonOpenSettingDivination, "method 'openSettingDivination'");
    view7f090045 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSettingDivination();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_area, "method 'selectArea'");
    view7f09015c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonReloadWebView, "method 'onClickReloadWebView'");
    view7f090047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only this handler receives the clicked view, while the other three take no arguments.
        target.onClickReloadWebView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fetch_location, "method 'onClickSearchLocation'");
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearchLocation();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    // Clearing target before anything else makes a second unbind fail here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.errorView = null;
    target.weatherMenu = null;
    target.locationProgressbar = null;
    target.locationProgressbarBackground = null;
    target.viewErrorSettingDivination = null;
    target.loadingView = null;
    target.imgLoading = null;
    target.swipeRefresh = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // fragment reachable.
    view7f090045.setOnClickListener(null);
    view7f090045 = null;
    view7f09015c.setOnClickListener(null);
    view7f09015c = null;
    view7f090047.setOnClickListener(null);
    view7f090047 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;

    // The base unbind runs last, after this class has released everything it set.
    super.unbind();
  }
}
