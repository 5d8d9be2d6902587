/*
 * Drives the home activity under Robolectric and checks what each channel's WebViewFragment loads,
 * and how it reacts to page callbacks, link overrides, connectivity broadcasts, and results from
 * the area picker and the permission screen. Each test calls openHome, picks a channel by its
 * screen number through page(), then works on that fragment's WebView through its shadow. The last
 * loaded URL and the recorded client are the main evidence. settle() runs queued main-looper work
 * between steps so posted work lands before any assertion. setUp resets the repository singleton
 * and tearDown resets it again, so no test reuses another's repository.
 */
package jp.co.ralsanor.gootopsp.view.webview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.ButterKnifeClicks;
import jp.co.ralsanor.gootopsp.StandIn;
import jp.co.ralsanor.gootopsp.repository.ApiV3RepositoryTest;
import jp.co.ralsanor.gootopsp.util.LocationUtil;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.view.area.AreaDetailsFragment;
import jp.co.ralsanor.gootopsp.view.area.AreaSelectActivity;
import jp.co.ralsanor.gootopsp.view.home.HomeActivity;
import jp.co.ralsanor.gootopsp.view.home.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web channels of the home screen: their pages, links, the home page's user header, the
 * weather area and location, and the fortune sign. Robolectric's WebView records what is loaded;
 * the tests fire the page callbacks a real engine would, and hand in what the location service
 * would report.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Used for the package manager, permissions and preferences that the tests change directly.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * Base URL from StandIn.start(); expected weather URLs are built on it, e.g. base +
     * "weather/301?from=app".
     */
    private String base;
    /**
     * Set by openHome; page(), nextStarted() and the result hand-offs all read it, so openHome
     * must run first in each test.
     */
    private ActivityController<HomeActivity> controller;
    /**
     * Set by page(); the header test reads it, so it is only valid after a page() call.
     */
    private HomeFragment homeFragment;

    @Before
    public void setUp() throws Exception {
        base = StandIn.start();
        ButterKnifeClicks.enable();
        // Clears any repository a previous test built, so this test's activity creates a fresh
        // one.
        ApiV3RepositoryTest.resetSingleton();
        // A real engine allows CookieSyncManager.getInstance() once a WebView exists; Robolectric's
        // stand-in for it wants createInstance first.
        CookieSyncManager.createInstance(app);
    }

    @After
    public void tearDown() throws Exception {
        ApiV3RepositoryTest.resetSingleton();
    }

    /**
     * Each call runs ten rounds: 300 ms of looper time plus 100 ms of real sleep, about 3 s of
     * looper time in all. The real sleep gives work on other threads time to post back before the
     * next idle.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(100);
        }
    }

    private void openHome() throws Exception {
        // setup() takes the activity through create, start and resume; settle then lets the first
        // page loads run.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
    }

    /** Selects the channel's tab, as a tap on it does, and returns its page. */
    private WebViewFragment page(int screen) throws Exception {
        // Looked up on each call, since the home fragment is only reachable through the activity's
        // container.
        homeFragment = (HomeFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        homeFragment.selectChannel(screen);
        settle();
        for (Fragment fragment : homeFragment.getChildFragmentManager().getFragments()) {
            // Pages already visited stay attached, e.g. page(0) and page(10) can both be present,
            // so the match is on the screen field rather than on the first WebViewFragment found.
            if (fragment instanceof WebViewFragment && ((WebViewFragment) fragment).screen == screen) {
                return (WebViewFragment) fragment;
            }
        }
        throw new AssertionError("no page " + screen);
    }

    private static String loaded(WebViewFragment page) {
        // Returns whatever was last passed to loadUrl, including javascript: URLs, so after a
        // script injection it returns the script rather than the page.
        return shadowOf(page.webView).getLastLoadedUrl();
    }

    private static WebViewClient engine(WebViewFragment page) {
        // The client the fragment installed; the tests call its callbacks by hand because no real
        // engine drives them.
        return shadowOf(page.webView).getWebViewClient();
    }

    private Intent nextStarted() {
        // Each call consumes one started intent and returns null when none is left; several tests
        // rely on that null to show nothing was launched.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void setOnline(boolean online) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online means connected Wi-Fi info; offline means no active network at all.
        shadowOf(manager).setActiveNetworkInfo(online ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        // The broadcast is what lets registered receivers notice the change; callers settle
        // afterwards so it is delivered.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Waits for the list to show its rows (the area list comes from the stand-in). */
    private static RecyclerView rows(View root) throws InterruptedException {
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // Up to 50 settle rounds, about 150 s of looper time, stopping as soon as the list has a
        // row.
        for (int i = 0; i < 50 && list.getChildCount() == 0; i++) {
            settle();
        }
        return list;
    }

    /** Starts the activity the page asked for, and returns it with the request. */
    private ActivityController<AreaSelectActivity> startAreaSelect(ShadowActivity.IntentForResult request) {
        // Checks that the request targets the picker, then builds the picker from that same intent
        // so its extras reach it.
        assertEquals(AreaSelectActivity.class.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(AreaSelectActivity.class, request.intent).setup();
    }

    @Test
    public void channelPagesLoadTheirPagesWithLoadingRefreshAndTheOfflineView() throws Exception {
        openHome();
        // Screen numbers map to fixed start URLs; the weather page (3) with no stored area loads
        // its default URL with "?from=app".
        assertEquals("https://www.goo.ne.jp/?goo_apps_home", loaded(page(0)));
        assertEquals("https://gourmet.goo.ne.jp/recipes", loaded(page(5)));
        assertEquals("https://gourmet.goo.ne.jp/", loaded(page(6)));
        assertEquals("https://weather.portal.example/?from=app", loaded(page(3)));
        WebViewFragment ranking = page(10);
        assertEquals("https://ranking.goo.ne.jp", loaded(ranking));

        // A started page shows the loading overlay and a finished one hides it.
        engine(ranking).onPageStarted(ranking.webView, "https://ranking.goo.ne.jp", null);
        assertEquals(View.VISIBLE, ranking.getView().findViewById(R.id.includeLoadingContent).getVisibility());
        engine(ranking).onPageFinished(ranking.webView, "https://ranking.goo.ne.jp");
        assertEquals(View.GONE, ranking.getView().findViewById(R.id.includeLoadingContent).getVisibility());

        // Pull to refresh starts only at the top of the page, and reloads it.
        assertFalse(ranking.swipeRefresh.canChildScrollUp());
        // Once scrolled 200 px down, canChildScrollUp is true, so the refresh gesture does not
        // start mid-page.
        ranking.webView.scrollTo(0, 200);
        assertTrue(ranking.swipeRefresh.canChildScrollUp());
        ranking.webView.scrollTo(0, 0);
        // The refresh listener is private in SwipeRefreshLayout, so it is read reflectively to
        // fire a refresh without a drag.
        Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ranking.swipeRefresh.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(ranking.swipeRefresh)).onRefresh();
        settle();
        // One refresh gives one reload, and the spinner is turned off again.
        assertEquals(1, shadowOf(ranking.webView).getReloadInvocations());
        assertFalse(ranking.swipeRefresh.isRefreshing());

        // Going offline swaps the WebView for the error view.
        setOnline(false);
        settle();
        assertEquals(View.VISIBLE, ranking.getView().findViewById(R.id.includeErrorContent).getVisibility());
        assertEquals(View.GONE, ranking.webView.getVisibility());
        ranking.getView().findViewById(R.id.buttonReloadWebView).performClick();
        // The reload button reloads even while offline, which makes the second counted reload.
        assertEquals(2, shadowOf(ranking.webView).getReloadInvocations());
        setOnline(true);
        settle();
        assertEquals(View.GONE, ranking.getView().findViewById(R.id.includeErrorContent).getVisibility());
        assertEquals(View.VISIBLE, ranking.webView.getVisibility());
    }

    @Test
    public void intentMarketAndTelLinksGoToOtherApps() throws Exception {
        openHome();
        WebViewFragment gourmet = page(6);
        String intentUri = "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end";

        // With the package not installed, the intent URI leads to the store details page for that
        // package.
        assertTrue(engine(gourmet).shouldOverrideUrlLoading(gourmet.webView, intentUri));
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.scanner"), store.getData());

        PackageInfo scanner = new PackageInfo();
        scanner.packageName = "com.example.scanner";
        shadowOf(app.getPackageManager()).installPackage(scanner);
        assertTrue(engine(gourmet).shouldOverrideUrlLoading(gourmet.webView, intentUri));
        Intent opened = nextStarted();
        assertEquals("com.example.scanner", opened.getPackage());
        assertEquals(Uri.parse("zxing://scan/"), opened.getData());
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertNull(opened.getComponent());

        assertTrue(engine(gourmet).shouldOverrideUrlLoading(gourmet.webView, "market://details?id=com.example.scanner"));
        assertEquals(Uri.parse("market://details?id=com.example.scanner"), nextStarted().getData());
        // tel: links open the dialer with ACTION_DIAL rather than calling.
        assertTrue(engine(gourmet).shouldOverrideUrlLoading(gourmet.webView, "tel:0120000000"));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:0120000000"), dial.getData());

        // The app is installed but has no screen for the link: nothing opens, and the page stays.
        shadowOf(app).checkActivities(true);
        // The link is still reported as handled (true), so the WebView does not try to load it.
        assertTrue(engine(gourmet).shouldOverrideUrlLoading(gourmet.webView, intentUri));
        assertNull(nextStarted());
    }

    @Test
    public void homePageSendsStoreAndPlainHttpLinksToTheBrowser() throws Exception {
        openHome();
        WebViewFragment home = page(0);
        // On the home page both a store https link and a plain http link leave the app for the
        // browser with ACTION_VIEW.
        for (String url : Arrays.asList("https://play.google.com/store/apps/details?id=com.example.scanner", "http://example.com/")) {
            assertTrue(url, engine(home).shouldOverrideUrlLoading(home.webView, url));
            Intent browser = nextStarted();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(Uri.parse(url), browser.getData());
        }
        // A link on the portal's own site returns false, so it loads inside the WebView.
        assertFalse(engine(home).shouldOverrideUrlLoading(home.webView, "https://news.goo.ne.jp/"));
        assertNull(nextStarted());

        WebViewFragment ranking = page(10);
        // The same plain http link stays in the WebView on the ranking page, so this rule belongs
        // to the home page only.
        assertFalse(engine(ranking).shouldOverrideUrlLoading(ranking.webView, "http://example.com/"));
        assertNull(nextStarted());
    }

    @Test
    public void homePageSourceShowsTheUserAndPointsInTheHeader() throws Exception {
        openHome();
        WebViewFragment home = page(0);
        engine(home).onPageFinished(home.webView, "https://www.goo.ne.jp/?goo_apps_home");
        assertTrue(loaded(home).startsWith("javascript:") && loaded(home).contains("'source://'"));

        String html = "<html><head><meta property=\"user\" content=\"山田太郎\"><meta property=\"point\" content=\"12345\">"
                + "</head><body>goo</body></html>";
        // URLEncoder turns spaces into '+', so they are swapped for %20 to match URL encoding of
        // the page source.
        assertTrue(engine(home).shouldOverrideUrlLoading(home.webView, "source://" + URLEncoder.encode(html, "UTF-8").replace("+", "%20")));
        settle();
        View header = homeFragment.getView();
        assertEquals("山田太郎", text(header, R.id.tvNameUser));
        // The point value is shown with digit grouping: 12345 becomes "12,345".
        assertEquals("12,345", text(header, R.id.tvValuesPoint));
        assertEquals(View.VISIBLE, header.findViewById(R.id.viewName).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.viewLogin).getVisibility());

        // A page without the user's meta tags (logged out) shows the login links again.
        assertTrue(engine(home).shouldOverrideUrlLoading(home.webView, "source://%3Chtml%3E%3C/html%3E"));
        settle();
        assertEquals(View.GONE, header.findViewById(R.id.viewName).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.viewLogin).getVisibility());
    }

    /**
     * Loads the URL first so loaded() no longer shows an earlier script. It reports true only if
     * onPageFinished then injected a javascript: URL.
     */
    private static boolean scrapes(WebViewFragment page, String url) {
        page.webView.loadUrl(url);
        engine(page).onPageFinished(page.webView, url);
        return loaded(page).startsWith("javascript:");
    }

    @Test
    public void onlyTheHomePageScrapesTheSiteAndTheLoginPagesButNotTheLoginFormOrTop() throws Exception {
        openHome();
        WebViewFragment home = page(0);
        // The home URL and the registration/service-start login page are scraped. The login form,
        // the login top page and other sites are not, nor is any page on another channel.
        assertTrue(scrapes(home, "https://www.goo.ne.jp/?goo_apps_home"));
        assertTrue(scrapes(home, "https://login.mail.goo.ne.jp/id/portal/RegIDAndSvcStart?Site=www.goo.ne.jp"));
        assertFalse(scrapes(home, "https://login.mail.goo.ne.jp/id/authn/LoginStart?Site=www.goo.ne.jp"));
        assertFalse(scrapes(home, "https://login.mail.goo.ne.jp/id/Top"));
        assertFalse(scrapes(home, "https://news.goo.ne.jp/"));
        assertFalse(scrapes(page(10), "https://www.goo.ne.jp/"));
    }

    @Test
    public void weatherSelectAreaListsRegionsThenPrefecturesAndLoadsThePickedArea() throws Exception {
        openHome();
        WebViewFragment weather = page(3);
        assertEquals(View.VISIBLE, weather.getView().findViewById(R.id.weather_menu).getVisibility());
        weather.getView().findViewById(R.id.select_area).performClick();
        // The request is kept so the picker's result can later go back to the home activity with
        // the same intent.
        ShadowActivity.IntentForResult request = shadowOf(controller.get()).getNextStartedActivityForResult();
        ActivityController<AreaSelectActivity> select = startAreaSelect(request);

        RecyclerView regions = rows(select.get().getWindow().getDecorView());
        // Seven region rows; the third (index 2) is the one tapped.
        assertEquals(7, regions.getAdapter().getItemCount());
        assertEquals("関東", text(regions.getChildAt(2), R.id.title));
        regions.getChildAt(2).performClick();
        settle();
        // Tapping a region replaces the picker's container with the details list and titles the
        // toolbar with the region.
        Fragment details = select.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(details instanceof AreaDetailsFragment);
        assertEquals("関東", ((Toolbar) select.get().findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView prefectures = rows(details.getView());
        assertEquals("東京", text(prefectures.getChildAt(0), R.id.title));
        prefectures.getChildAt(0).performClick();
        // Tapping a prefecture finishes the picker with a result.
        assertTrue(select.get().isFinishing());

        // Robolectric does not return results between activities, so the picker's code and data
        // are handed to the home activity by hand.
        shadowOf(controller.get()).receiveResult(request.intent, shadowOf(select.get()).getResultCode(), shadowOf(select.get()).getResultIntent());
        settle();
        // The picked area is stored (code "301" with its name), and the weather page loads the
        // stored URL with "?from=app" added.
        assertEquals("301", LocationUtil.getAreaCode());
        assertEquals("東京", LocationUtil.getLocationArea(app).areaName);
        assertEquals(base + "weather/301?from=app", loaded(weather));
        assertEquals(base + "weather/301?from=app", LocationUtil.getWeatherUrl(app));
    }

    @Test
    public void weatherMyLocationAsksForPermissionAndLoadsTheCoordinatesPage() throws Exception {
        openHome();
        WebViewFragment weather = page(3);
        weather.getView().findViewById(R.id.fetch_location).performClick();
        settle();
        // Dexter asks through its own activity; building it from the started intent gives access
        // to its permission request.
        ActivityController<DexterActivity> permission = Robolectric.buildActivity(DexterActivity.class, nextStarted()).setup();
        ShadowActivity.PermissionsRequest asked = shadowOf(permission.get()).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The permission is granted both in the app and in the activity's result, so each check
        // sees it granted.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        permission.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        settle();

        // The location service reports a fix to the callback the page registered.
        Field registered = WebViewFragment.class.getDeclaredField("locationManager");
        registered.setAccessible(true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.69);
        fix.setLongitude(139.69);
        ((LocationCallback) registered.get(weather)).onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        settle();
        // The fix's latitude and longitude go into the query before "from=app", and a toast
        // confirms the update.
        assertEquals("https://weather.portal.example/?lat=35.69&lon=139.69&from=app", loaded(weather));
        assertEquals("位置情報を更新しました", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weatherMyLocationAsksAgainAfterADenial() throws Exception {
        openHome();
        page(3).getView().findViewById(R.id.fetch_location).performClick();
        settle();
        // The rationale flag is set before Dexter's activity is built, so the request runs as it
        // would after an earlier denial.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        ActivityController<DexterActivity> permission = Robolectric.buildActivity(DexterActivity.class, nextStarted()).setup();
        settle();
        ShadowActivity.PermissionsRequest asked = shadowOf(permission.get()).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Answered, so Dexter is free for the next request.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        permission.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
    }

    @Test
    public void weatherPageOpensAtTheStoredArea() throws Exception {
        // The stored area is set before the home activity opens, so the first weather load already
        // uses it.
        LocationUtil.setLocation(app, "702", "那覇", base + "weather/702");
        openHome();
        assertEquals(base + "weather/702?from=app", loaded(page(3)));
    }

    @Test
    public void fortuneWithoutASignPromptsAndThePickedSignLoadsItsPage() throws Exception {
        openHome();
        WebViewFragment fortune = page(4);
        View prompt = fortune.getView().findViewById(R.id.includeErrorSettingDivination);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals(View.GONE, fortune.webView.getVisibility());
        fortune.getView().findViewById(R.id.buttonOpenSettingDivination).performClick();
        ShadowActivity.IntentForResult request = shadowOf(controller.get()).getNextStartedActivityForResult();
        // The sign picker is opened with the "area" extra 3; the default of 0 would mean the extra
        // was missing.
        assertEquals(3, request.intent.getIntExtra("area", 0));
        ActivityController<AreaSelectActivity> select = startAreaSelect(request);

        RecyclerView signs = rows(select.get().getWindow().getDecorView());
        assertEquals(app.getString(R.string.setting_area_constellation), ((Toolbar) select.get().findViewById(R.id.toolbar)).getTitle().toString());
        // Twelve sign rows; the fifth (index 4) is picked.
        assertEquals(12, signs.getAdapter().getItemCount());
        assertEquals("しし座", text(signs.getChildAt(4), R.id.title));
        signs.getChildAt(4).performClick();
        assertTrue(select.get().isFinishing());

        // The home activity is stopped and restarted around the result, as when returning from
        // another screen; the page reloads only after resume.
        controller.pause().stop().restart();
        shadowOf(controller.get()).receiveResult(request.intent, shadowOf(select.get()).getResultCode(), shadowOf(select.get()).getResultIntent());
        controller.resume();
        settle();
        // The picked sign's URL is loaded, and the prompt gives way to the WebView.
        assertEquals("https://fortune.portal.example/leo/", loaded(fortune));
        assertEquals(View.GONE, prompt.getVisibility());
        assertEquals(View.VISIBLE, fortune.webView.getVisibility());
    }

    @Test
    public void fortunePromptShowsOnlyWithNoSignStored() throws Exception {
        openHome();
        // Offline with no sign stored, the page shows the setting prompt instead of the offline
        // error view.
        setOnline(false);
        settle();
        WebViewFragment fortune = page(4);
        assertEquals(View.VISIBLE, fortune.getView().findViewById(R.id.includeErrorSettingDivination).getVisibility());
        assertEquals(View.GONE, fortune.getView().findViewById(R.id.includeErrorContent).getVisibility());

        // Storing a sign name and URL in the "pref" preferences is enough: once back online, the
        // page loads the stored URL.
        PrefUtil.putString(app, "pref", "area_setting_name", "うお座");
        PrefUtil.putString(app, "pref", "area_setting_url", "https://fortune.portal.example/pisces/");
        setOnline(true);
        settle();
        assertEquals(View.GONE, fortune.getView().findViewById(R.id.includeErrorSettingDivination).getVisibility());
        assertEquals(View.VISIBLE, fortune.webView.getVisibility());
        assertEquals("https://fortune.portal.example/pisces/", loaded(fortune));
    }
}
