package jp.co.ralsanor.gootopsp.view.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.LocationResult;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Objects;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Area;
import jp.co.ralsanor.gootopsp.entity.UserPointEntity;
import jp.co.ralsanor.gootopsp.util.ConnectionLiveData;
import jp.co.ralsanor.gootopsp.util.LocationUtil;
import jp.co.ralsanor.gootopsp.util.NetworkUtil;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.util.Tracker;
import jp.co.ralsanor.gootopsp.util.WeatherLocationManager;
import jp.co.ralsanor.gootopsp.view.area.AreaListRecyclerAdapter;
import jp.co.ralsanor.gootopsp.view.area.AreaSelectActivity;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment;
import jp.co.ralsanor.gootopsp.view.home.HandleScrollChangeTabLayout;
import jp.co.ralsanor.gootopsp.view.home.HomeActivity;
import jp.co.ralsanor.gootopsp.view.home.HomeFragment;
import jp.co.ralsanor.gootopsp.view.uipart.CustomSwipeRefreshLayout;
import jp.co.ralsanor.gootopsp.view.uipart.NestedWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import timber.log.Timber;

/**
 * Gets device location results for the weather menu. Also tells the swipe-refresh container
 * whether the page can still scroll up, so a pull only refreshes when the page is at its top.
 */
public class WebViewFragment extends BaseFragment implements WeatherLocationManager.OnLocationResultListener, CustomSwipeRefreshLayout.CanChildScrollUpCallback {

    @BindView(R.id.webview)
    NestedWebView webView;
    @BindView(R.id.imgLoading)
    ImageView imgLoading;
    @BindView(R.id.includeLoadingContent)
    RelativeLayout loadingView;
    @BindView(R.id.location_progressbar)
    ProgressBar locationProgressbar;
    @BindView(R.id.location_progressbar_background)
    View locationProgressbarBackground;
    @BindView(R.id.weather_menu)
    ConstraintLayout weatherMenu;
    @BindView(R.id.includeErrorContent)
    ConstraintLayout errorView;
    @BindView(R.id.includeErrorSettingDivination)
    View viewErrorSettingDivination;
    @BindView(R.id.swipeRefresh)
    CustomSwipeRefreshLayout swipeRefresh;
    /**
     * Screen number from the arguments. It picks the start URL, which extra views appear, and
     * which link and scraping rules apply. Other instances read it to check whether the visible
     * page shows the same screen.
     */
    public int screen;
    private String srcScreen;
    private WeatherLocationManager locationManager;
    private String url;
    /**
     * Loaded only for screen 0. On other screens it stays null, and that alone turns off the
     * external-browser check in shouldOverrideUrlLoading.
     */
    private String[] mHomeLinkGoToBrowser;
    /**
     * Whether the GPS provider was on at the last location-button press; hideLocationProgressbar
     * shows the failure alert only when this is true.
     */
    private boolean gps;
    private LocationManager manager;
    /**
     * Last scraped values. Jsoup's attr returns an empty string when no tag matches, so a page
     * without the meta tag overwrites these with empty strings.
     */
    String nameUser;
    String point;

    public WebViewFragment() {
    }

    /**
     * The url argument matters only for screens that onCreate does not override with a fixed or
     * computed address.
     */
    public static WebViewFragment newInstance(int screen, String src, String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putInt("screen_type", screen);
        args.putString("source_screen", src);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            screen = getArguments().getInt("screen_type");
            url = getArguments().getString("url");
            srcScreen = getArguments().getString("source_screen");

            // Screens 0, 5, 6 and 10 get fixed addresses and screen 3 gets the weather URL built
            // from the stored location. Any other screen keeps the argument URL, and screen 4
            // later replaces it in checkDivination.
            switch (screen) {
                case 0:
                    url = "https://www.goo.ne.jp/?goo_apps_home";
                    mHomeLinkGoToBrowser = App.getInstance().getResources().getStringArray(R.array.home_detect_link_go_to_browser);
                    break;
                case 3:
                    url = LocationUtil.getWeatherUrl(getContext());
                    break;
                case 10:
                    url = "https://ranking.goo.ne.jp";
                    break;
                case 5:
                    url = "https://gourmet.goo.ne.jp/recipes";
                    break;
                case 6:
                    url = "https://gourmet.goo.ne.jp/";
                    break;
                default:
                    break;
            }
        }
        // When nested, hands the parent to the base class hook before any view is built.
        if (getParentFragment() != null) {
            onAttachToParentFragment(getParentFragment());
        }
    }

    public void viewSource() {
        String strLink = "javascript:this.document.location.href = 'source://' + encodeURI(document.documentElement.outerHTML);";

        webView.loadUrl(strLink);
    }

    private void sourceReceived(String source) {
        // Reads the content attribute of the user and point meta tags from the scraped HTML.
        Document doc = Jsoup.parse(source);
        Elements userElements = doc.select("meta[property=user]");

        if (userElements != null) {
            nameUser = userElements.attr("content");
        }

        Elements pointElements = doc.select("meta[property=point]");

        if (pointElements != null) {
            point = pointElements.attr("content");

        }
        // Both values must be non-empty for a logged-in entity. For example, user "a" with point
        // "" posts the logged-out entity (false, "", ""). postValue delivers to observers on the
        // main thread.
        if (!TextUtils.isEmpty(nameUser) && !TextUtils.isEmpty(point)) {
            App.getInstance().userPoint.postValue(new UserPointEntity(true, nameUser, point));
        }else {
            App.getInstance().userPoint.postValue(new UserPointEntity(false, "", ""));
        }
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW for it, normally a browser.
     */
    private void openBrowser(String url){
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * Sets up the views, settings and both web clients before the first loadUrl at the end, so the
     * first page already uses them.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(View view) {
        // Only the weather screen shows its menu; the location spinner stays hidden until the
        // location button is pressed.
        if (screen == 3) {
            weatherMenu.setVisibility(View.VISIBLE);
            locationProgressbar.setVisibility(View.GONE);
            locationProgressbarBackground.setVisibility(View.GONE);
        }

        Glide.with(App.getInstance()).load(R.drawable.walking).into(imgLoading);

        swipeRefresh.setCanChildScrollUpCallback(this);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorGoo, R.color.colorPrimary, R.color.colorGoo);
        // A pull waits 800 ms, then clears the spinner and reloads. onPageFinished clears it again
        // when the reload completes.
        swipeRefresh.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            swipeRefresh.setRefreshing(false);
            onActionRefresh();
        }, 800));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // Takes the WebView marker out of the default user agent, so sites receive the same agent
        // string as from a regular browser.
        String useragent = webSettings.getUserAgentString().replace("; wv", "");
        webSettings.setUserAgentString(useragent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        webView.setWebViewClient(new WebViewClient() {

            private boolean contains(String[] array, String value) {
                for (String s : array) {
                    if (value.contains(s)) {
                        return true;
                    }
                }
                if(value.startsWith("http://")){
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // handle source:// URL
                if (url.startsWith("source://")) {
                    try {
                        // Decodes the whole URL first, then drops the scheme prefix, which leaves
                        // only the page HTML.
                        String decodedSource = URLDecoder.decode(url, "UTF-8");
                        String html = decodedSource.substring("source://".length());
                        sourceReceived(html);
                    } catch (UnsupportedEncodingException e) {
                        Log.e("example", "failed to decode source", e);
                    }
                    return true;
                }

                // open listed links in the external browser
                if (screen == 0 && mHomeLinkGoToBrowser != null && contains(mHomeLinkGoToBrowser, url)) {
                    // Counted as a browser open before the external app starts.
                    tracking(true, url, srcScreen);
                    openBrowser(url);
                    return true;
                }

                // The https check is already covered by "http". Every http(s) URL not sent out
                // stays in the web view (false) and is tracked as an in-app open.
                if (url.startsWith("http") || url.startsWith("https")) {
                    tracking(false, url, srcScreen);
                    return false;
                }else{
                    // The remaining schemes are intent:, market: and tel:. Anything else falls
                    // through to return true, so the web view ignores it.
                    if (url.startsWith("intent")) {
                        Intent intent = null;
                        try {
                            // Adds BROWSABLE and clears the component and selector, so only
                            // activities that accept browsable links can receive the parsed
                            // intent.
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            // A link without a package opens its fallback URL, if it gives one,
                            // in this web view.
                            if (intent.getPackage() == null) {
                                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                if (fallbackUrl != null) view.loadUrl(fallbackUrl);
                            } else if (appInstalledOrNot(getActivity(), intent.getPackage())) {
                                WebViewFragment.this.startActivity(intent);
                            } else {
                                StringBuilder urlBuilder = new StringBuilder();
                                urlBuilder.append("https://play.google.com/store/apps/details?id=");
                                urlBuilder.append(intent.getPackage());
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlBuilder.toString()));
                                WebViewFragment.this.startActivity(browserIntent);
                            }
                        } catch (URISyntaxException | ActivityNotFoundException e) {
                        }
                    }
                    // Market links go to whatever app handles them through ACTION_VIEW.
                    if (url.startsWith("market")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            WebViewFragment.this.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                    // ACTION_DIAL only fills the dialer with the number; no call is placed.
                    if (url.startsWith("tel:")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                            WebViewFragment.this.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
                // All non-http(s) schemes end here, so the web view never tries to render them
                // itself.
                return true;
            }

            // Only logs; the base handling of the error is kept.
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Timber.d("CONNECTION onReceivedHttpError");
            }

            // Only logs; the base class decides what happens with the failed connection.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                Timber.d("CONNECTION onReceivedSslError");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Offline, the overlay stays hidden so the connectivity error view is not covered.
                if (NetworkUtil.isOnline(App.getInstance())){
                    loadingView.setVisibility(View.VISIBLE);
                }else{
                    loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Clears both the loading overlay and a pull-refresh spinner that may still be
                // running.
                loadingView.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);

                // get cookie
                CookieManager cookieManager = CookieManager.getInstance();
                String cookie = cookieManager.getCookie(url);
                String agent = WebViewFragment.this.webView.getSettings().getUserAgentString();
                // Flushes the current cookies to persistent storage.
                CookieSyncManager.getInstance().sync();

                // Scraping runs only on the home screen and only for the two listed URL prefixes.
                if (screen == 0 && (url.startsWith("https://www.goo.ne.jp/") || url.startsWith("https://login.mail.goo.ne.jp/id/"))) {
                    // The authn (login form) pages and the login top page are not scraped.
                    if (url.indexOf("https://login.mail.goo.ne.jp/id/authn/") == -1 && !url.equals("https://login.mail.goo.ne.jp/id/Top")) {
                        viewSource();
                    }
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // With location permission already granted, the page gets access and the WebView
                // retains that choice for the origin.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    callback.invoke(origin, true, true);
                } else {
                    // Kept so onRequestPermissionsResult can answer the page once the user decides
                    // on request 1007.
                    locationCallback = callback;
                    mOrigin = origin;
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1007);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                Timber.d("progress: " + progress);
                // At 100 the page is complete. The child listener is told, the parent indicator is
                // hidden, and the local overlay is hidden.
                if (progress >= 100) {
                    if (childListener != null)
                        childListener.onRefreshDone();

                    Fragment webParent = getParentFragment();
                    if (webParent instanceof HomeFragment) {
                        HomeFragment homeFragment = (HomeFragment) webParent;
                        if (homeFragment.getCurrentFragment() instanceof WebViewFragment) {
                            WebViewFragment webViewFragment = (WebViewFragment) homeFragment.getCurrentFragment();
                            // Only the visible tab updates the parent's indicator, so pages
                            // loading in background tabs do not move it.
                            if (webViewFragment.screen == screen) {
                                homeFragment.hideLoading();
                            }
                        }
                    }

                    loadingView.setVisibility(View.GONE);
                    Timber.d("HTML-TITLE:" + view.getTitle());
                } else {
                    Fragment webParent = getParentFragment();
                    if (webParent instanceof HomeFragment) {
                        HomeFragment homeFragment = (HomeFragment) webParent;
                        if (homeFragment.getCurrentFragment() instanceof WebViewFragment) {
                            WebViewFragment webViewFragment = (WebViewFragment) homeFragment.getCurrentFragment();
                            if (webViewFragment.screen == screen) {
                                // Screen 4 without a stored area name shows its setup prompt
                                // instead of the page, so the parent hides its indicator instead
                                // of showing progress.
                                if (getActivity() != null && TextUtils.isEmpty(PrefUtil.getString(getActivity(), "pref", "area_setting_name", "")) && screen == 4) {
                                    homeFragment.hideLoading();
                                } else {
                                    homeFragment.showLoading(progress);
                                }
                            }
                        }
                    }
                }
            }
        });

        // The scroll handler that reacts to tab-bar scrolling is attached only inside
        // HomeActivity.
        if (getActivity() instanceof HomeActivity) {
            webView.setOnScrollChangeListener(new HandleScrollChangeTabLayout(this, screen));
        }
        webView.loadUrl(url);
        // The observer is tied to this fragment's lifecycle and runs checkDivination on each
        // connectivity report. requireNonNull throws if a null state is ever emitted.
        ConnectionLiveData connectionLiveData = new ConnectionLiveData(App.getInstance());
        connectionLiveData.observe(this, connection -> checkDivination(Objects.requireNonNull(connection).getIsConnected()));
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    /**
     * Goes back through page history first. At the first page it stops location updates and passes
     * the back press to the parent HomeFragment or, failing that, the activity.
     */
    public void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (locationManager != null)
                locationManager.stopLocationUpdates();
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof HomeFragment)
                ((HomeFragment) parentFragment).onBackPressed();
            else if (getActivity() != null)
                getActivity().onBackPressed();
        }
    }

    /**
     * Does nothing once the fragment is detached. On screen 4 with no stored area name, the setup
     * prompt wins over the network state and the method returns early.
     */
    private void checkDivination(boolean isNetwork) {
        if (!isAdded())
            return;
        if (screen == 4) {
            if (TextUtils.isEmpty(PrefUtil.getString(getActivity(), "pref", "area_setting_name", ""))) {
                webView.setVisibility(View.GONE);
                viewErrorSettingDivination.setVisibility(View.VISIBLE);
                return;
            } else {
                // Uses the stored area URL, or the built-in fortune address when none is saved.
                url = PrefUtil.getString(App.getInstance(), "pref", "area_setting_url", "https://www.goo.ne.jp/fortune");
            }
        }

        if (isNetwork) {
            errorView.setVisibility(View.GONE);
            viewErrorSettingDivination.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // Screen 4 reloads its area URL on every online report, which picks up a newly chosen
            // area.
            if (screen == 4) {
                webView.loadUrl(url);
            }
        } else {
            // Offline hides both the web view and the setup prompt and leaves only the error view.
            viewErrorSettingDivination.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the area picker in divination mode under request code 1006. onActivityResult acts only
     * on 1002.
     */
    @OnClick(R.id.buttonSettingDivination)
    public void openSettingDivination() {
        Tracker.trackEvent(Tracker.Event.PUSH_FORTUNE_CONFIG);
        Intent intent = new Intent(App.getInstance(), AreaSelectActivity.class);
        intent.putExtra("area", AreaListRecyclerAdapter.PAGE_TYPE_DIVINATION_SETTING);
        startActivityForResult(intent, 1006);
    }

    /**
     * The result comes back to onActivityResult under request code 1002.
     */
    @OnClick(R.id.status_select_area)
    public void selectArea() {
        Tracker.trackEvent(Tracker.Event.PUSH_WEATHER_SELECT_AREA);
        Intent areaSelectActivityIntent = new Intent(App.getInstance(), AreaSelectActivity.class);
        startActivityForResult(areaSelectActivityIntent, 1002);
    }

    /**
     * Reloads the page currently shown, without loading a new address.
     */
    @OnClick(2131296327)
    public void onClickReloadWebView(View v) {
        webView.reload();
    }

    @OnClick(R.id.icon_location)
    public void onClickSearchLocation() {
        Tracker.trackEvent(Tracker.Event.PUSH_WEATHER_MY_LOCATION);
        // Reading the GPS state may also open the sensors-only dialog before updates start.
        gps = isGpsOn();
        // Created once and reused on later presses. The GPS-denied callback hides the spinner with
        // no alert, and an unknown error hides it with an alert.
        if (locationManager == null) {
            locationManager = new WeatherLocationManager(getActivity(), this,
                    new WeatherLocationManager.GpsDeniedCallback() {
                        @Override
                        public void callback() {
                            hideLocationProgressbar(false, false);
                        }

                        @Override
                        public void unknownErrorCallback() {
                            hideLocationProgressbar(false, true);
                        }
                    });
        }
        locationManager.startLocationUpdates();
        displayLocationProgressbar();
    }

    /**
     * Also stores the LocationManager and the gps flag. With GPS on in sensors-only mode, it shows
     * the mode dialog but still returns true.
     */
    private boolean isGpsOn() {
        manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps) {
            if (getLocationMode() == Settings.Secure.LOCATION_MODE_SENSORS_ONLY) {
                showAlertDialogChooseMode();
            }
        }
        return gps;
    }

    // Returns the device location mode, or 0 when the setting is missing
    public int getLocationMode() {
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            locationMode = Settings.Secure.getInt(getContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return locationMode;
    }

    // Shown when the location mode is sensors only
    private void showAlertDialogChooseMode() {
        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(R.string.message_dialog_choose_mode_GPS);
            builder.setPositiveButton(R.string.button_dialog_choose_mode_GPS_cancel, (dialog, which) -> dialog.dismiss());
            // The button labelled OK opens location settings. It clears the location spinner
            // first, since no fix is expected while the user is away.
            builder.setNegativeButton(R.string.button_dialog_choose_mode_GPS_OK, (dialogInterface, i) -> {
                hideLocationProgressbar(false, false);
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                dialogInterface.dismiss();
            });
            builder.show();
        }
    }

    /**
     * Failure notice; its button only logs.
     */
    private void showAlertDialog() {
        if (getContext() != null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
            alertDialogBuilder.setTitle(R.string.title_show_alert_get_location_failed);
            alertDialogBuilder.setMessage(R.string.message_show_alert_get_location_failed);
            alertDialogBuilder.setPositiveButton("OK", (dialog, which) -> Timber.e("OK button click"));
            alertDialogBuilder.show();
        }
    }

    private void displayLocationProgressbar() {
        locationProgressbar.setVisibility(View.VISIBLE);
        locationProgressbarBackground.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the location spinner and overlay after a 1000 ms delay. (true, false) reloads the
     * weather page, for example after a fix. (false, true) shows the failure alert, but only when
     * GPS was on.
     */
    private void hideLocationProgressbar(boolean shouldReloadUrl, boolean showAlertDialog) {
        new Handler().postDelayed(() -> {
            locationProgressbar.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            locationProgressbarBackground.setVisibility(View.GONE);
            if (shouldReloadUrl) {
                reloadWeatherUrl();
            } else {
                if (gps && showAlertDialog) {
                    showAlertDialog();
                }
            }
        }, 1000);
    }

    /**
     * Rebuilds the weather URL from the stored location, which onLocationResult has just updated,
     * and loads it.
     */
    private void reloadWeatherUrl() {
        String reloadUrl = LocationUtil.getWeatherUrl(getContext());
        Timber.e("reloadUrl: " + reloadUrl);
        webView.loadUrl(reloadUrl);
        Toast.makeText(getContext(), "位置情報を更新しました", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stopping updates here keeps location requests from running while the fragment is not in the
     * foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (locationManager != null)
            locationManager.stopLocationUpdates();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (locationManager != null)
            locationManager.stopLocationUpdates();
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        if (locationResult == null) {
            Timber.d("onLocationResult: No location data.");
            hideLocationProgressbar(false, true);
            return;
        }
        double lat = locationResult.getLastLocation().getLatitude();
        double lon = locationResult.getLastLocation().getLongitude();
        Timber.d("onLocationResult:latitude" + lat);
        Timber.d("onLocationResult:longitude" + lon);
        LocationUtil.setLocation(getContext(), String.valueOf(lat), String.valueOf(lon));
        if (locationManager != null)
            locationManager.stopLocationUpdates();
        hideLocationProgressbar(true, false);
    }

    @Override
    public void onLocationPermissionDeny() {
        hideLocationProgressbar(false, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && data != null) {
            if (data.hasExtra("area")) {
                Area area = data.getParcelableExtra("area");
                if (area != null) {
                    LocationUtil.setLocation(getContext(), area.code, area.name, area.url);
                    PrefUtil.putBoolean(getContext(), "user", "changed_location", true);
                }
            }
            if (data.hasExtra("url")) {
                String url = data.getStringExtra("url");
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Listener used to get the callback for onRequestPermissionsResult().
     */
    GeolocationPermissions.Callback locationCallback;
    /**
     * Origin that goes with locationCallback; the two are set together and cleared together.
     */
    String mOrigin;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1007) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            if (locationCallback != null && mOrigin != null) {
                boolean allow = grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                locationCallback.invoke(mOrigin, allow, false);
            }
            // Cleared even when the callback was never set, so a later result cannot answer a
            // stale prompt.
            locationCallback = null;
            mOrigin = null;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onActionRefresh() {
        webView.reload();
    }

    /**
     * Null-safe, so it can be called before the view is bound. True only when the page sits at its
     * top.
     */
    public boolean isOnTop() {
        return this.webView != null && this.webView.getScrollY() == 0;
    }

    @Override
    public boolean canSwipeRefreshChildScrollUp() {
        if (this.webView.getScrollY() > 0){
            return true;
        }
        return false;
    }

    /**
     * Turns nested scrolling of the web view on or off.
     */
    public void setNestedWebView(boolean check) {
        webView.setNestedScrollingEnabled(check);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package this app cannot see, which this
     * method reports as false.
     */
    private boolean appInstalledOrNot(Context context, String str) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(str, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Sends the URL and source screen with either the browser-open or the webview-open event.
     */
    private void tracking(boolean isBrowser, String url, String srcScreen) {
        HashMap<String, String> param = new HashMap<>();
        param.put(Tracker.Param.URL, url);
        param.put(Tracker.Param.SOURCE_SCREEN, srcScreen);
        if (isBrowser) {
            Tracker.trackEvent(Tracker.Event.PUSH_BROWSER_OPEN_LINK, param);
        } else {
            Tracker.trackEvent(Tracker.Event.PUSH_WEBVIEW_OPEN_LINK, param);
        }
    }

    /**
     * Loads the given URL as a new navigation rather than reloading the current page.
     */
    public void reloadUrl(String url){
        webView.loadUrl(url);
    }
}
