/*
 * Exercises the settings tab end to end inside HomeActivity. openSettings taps the bottom bar item
 * and digs SettingsFragment out of SettingTabFragment's child fragments, and storeLogin can first
 * seed a logged-in user. Each test then clicks rows, buttons or dialog buttons, builds any
 * activity that was started for a result, drives it, and feeds its result back to home. The checks
 * cover labels, preferences, the repository user and the GooidManager ticket. settle() follows
 * each action because results come back from background threads and delayed posts on the main
 * looper.
 */
package jp.co.ralsanor.gootopsp.view.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.co.ralsanor.gooid.sdk.GooidManager;
import jp.co.ralsanor.gooid.sdk.GooidWebviewActivity;
import jp.co.ralsanor.gooid.sdk.WebEngine;
import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.ButterKnifeClicks;
import jp.co.ralsanor.gootopsp.StandIn;
import jp.co.ralsanor.gootopsp.entity.User;
import jp.co.ralsanor.gootopsp.repository.ApiV3Repository;
import jp.co.ralsanor.gootopsp.repository.ApiV3RepositoryTest;
import jp.co.ralsanor.gootopsp.util.AppExecutors;
import jp.co.ralsanor.gootopsp.util.LocationUtil;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.view.area.AreaSelectActivity;
import jp.co.ralsanor.gootopsp.view.home.HomeActivity;
import jp.co.ralsanor.gootopsp.view.webview.WebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings tab as a user meets it, in HomeActivity, against the stand-in API and ID servers;
 * the test plays the WebView engine of the ID screens (WebEngine).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /**
     * Robolectric creates the manifest's application anew for each test, so this is always the App
     * of the current test.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * openSettings sets this; tests use it to read which activities it started and to hand results
     * back to it.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        ButterKnifeClicks.enable();
        // The singleton is reset both before and after each test, so no
        // ApiV3Repository.getInstance result carries over between tests.
        ApiV3RepositoryTest.resetSingleton();
    }

    @After
    public void tearDown() throws Exception {
        ApiV3RepositoryTest.resetSingleton();
    }

    /**
     * Ten rounds of advancing the main looper clock 300 ms and then sleeping 50 ms real time. That
     * fires posts delayed up to 3 s and gives background threads about half a second to post their
     * work back.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(50);
        }
    }

    /** Starts home and taps the bar's settings item, as the user does. */
    private SettingsFragment openSettings() throws InterruptedException {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        ArrayList<View> found = new ArrayList<>();
        // With the content-description flag, this matches the bar item labelled title_setting.
        // get(0) throws IndexOutOfBoundsException if no item matched.
        home.findViewById(R.id.navigation).findViewsWithText(found, home.getString(R.string.title_setting),
            View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        settle();
        // The container holds SettingTabFragment; SettingsFragment sits one level down in its
        // child manager under the tag "SettingsFragment".
        SettingTabFragment tab = (SettingTabFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return (SettingsFragment) tab.getChildFragmentManager().findFragmentByTag("SettingsFragment");
    }

    /** Logs testuser in on the stand-in, as the login job does, and stores what that stores. */
    private void storeLogin() throws Exception {
        // Extra intent_webview 11 opens the page that posts to /id/authn/Login, the same page the
        // login button leads to.
        Activity login = Robolectric.buildActivity(GooidWebviewActivity.class,
            new Intent(app, GooidWebviewActivity.class).putExtra("intent_webview", 11)).setup().get();
        WebEngine engine = new WebEngine(login);
        engine.load();
        engine.submit("/id/authn/Login", "gooid=testuser&password=testpass");
        Intent result = shadowOf(login).getResultIntent();
        // 6121 is the request code the login button uses, so GooidManager handles this result as
        // it would after a real tap and keeps the ticket.
        GooidManager.getInstance(app).onActivityResult(6121, Activity.RESULT_OK, result);
        // These values are copied into the repository user just as they come back in the result
        // extras; setUser then stores the user.
        User user = ApiV3Repository.getInstance(app).getUser();
        user.setGooid("testuser");
        user.setNgauth2(result.getStringExtra("NGAUTH2"));
        user.setNgauthssl(result.getStringExtra("NGAUTHSSL"));
        user.setNgpid2(result.getStringExtra("NGPID2"));
        user.setPkgid2(result.getStringExtra("PKGID2"));
        ApiV3Repository.getInstance(app).setUser(user);
    }

    private static void assertLoggedIn(SettingsFragment settings, String gooid) {
        // Logged in, the label is setting_goo_id plus ":" plus the id, for example "…:testuser".
        // Logged out, it is the bare string and the register button shows.
        assertEquals(settings.getString(R.string.setting_goo_id) + ":" + gooid, settings.tvGooID.getText().toString());
        assertEquals(settings.getString(R.string.setting_logout), settings.btnLogin.getText().toString());
        assertEquals(View.GONE, settings.btnRegister.getVisibility());
    }

    private static void assertLoggedOut(SettingsFragment settings) {
        assertEquals(settings.getString(R.string.setting_goo_id), settings.tvGooID.getText().toString());
        assertEquals(settings.getString(R.string.setting_login), settings.btnLogin.getText().toString());
        assertEquals(View.VISIBLE, settings.btnRegister.getVisibility());
    }

    private static void tapDialog(SettingsFragment settings, int button) throws InterruptedException {
        // The confirm dialog is found under tag "1" in the parent manager; a click on one of its
        // buttons is followed by settle() so the choice takes effect.
        DialogFragment dialog = (DialogFragment) settings.getParentFragmentManager().findFragmentByTag("1");
        dialog.getDialog().findViewById(button).performClick();
        settle();
    }

    @Test
    public void settingsTabShowsTheStoredIdVersionWeatherAreaAndFortuneSign() throws Exception {
        storeLogin();
        // The arguments are area code "101", area name and weather URL; the weather row shows only
        // the name.
        LocationUtil.setLocation(app, "101", "札幌", "http://127.0.0.1/weather/101");
        PrefUtil.putString(app, "pref", "area_setting_name", "おひつじ座");

        SettingsFragment settings = openSettings();

        assertLoggedIn(settings, "testuser");
        // version_name is a format string, checked here filled with "2.0.6".
        assertEquals(settings.getString(R.string.version_name, "2.0.6"), settings.tvVersion.getText().toString());
        assertEquals("札幌", settings.tvWeather.getText().toString());
        assertEquals("おひつじ座", settings.tvConstellation.getText().toString());
    }

    @Test
    public void loginOpensTheIdLoginPageAndAGoodPasswordShowsTheId() throws Exception {
        SettingsFragment settings = openSettings();
        assertLoggedOut(settings);

        settings.btnLogin.performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(GooidWebviewActivity.class.getName(), started.intent.getComponent().getClassName());
        // A request started from a fragment carries fragment bookkeeping in its upper 16 bits, so
        // only the low 16 bits are compared with 6121.
        assertEquals(6121, started.requestCode & 0xffff);
        Activity login = Robolectric.buildActivity(GooidWebviewActivity.class, started.intent).setup().get();
        WebEngine engine = new WebEngine(login);
        assertTrue(engine.load().contains("action=\"/id/authn/Login\""));

        // A wrong password stays on the login page with no ticket.
        assertTrue(engine.submit("/id/authn/Login", "gooid=testuser&password=wrong").contains("パスワードが正しくありません"));
        // A wrong password leaves the login activity running, so no result is sent to home.
        assertFalse(login.isFinishing());

        engine.submit("/id/authn/Login", "gooid=testuser&password=testpass");
        assertTrue(login.isFinishing());
        // receiveResult matches started.intent to the pending request and delivers the code and
        // data to home, which routes them to the fragment.
        shadowOf(home).receiveResult(started.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        settle();

        assertNotNull(GooidManager.getInstance(app).getGooidTicket());
        assertEquals("testuser", ApiV3Repository.getInstance(app).getUser().getGooid());
        assertLoggedIn(settings, "testuser");
    }

    @Test
    public void logoutAsksFirstAndYesClearsTheId() throws Exception {
        storeLogin();
        SettingsFragment settings = openSettings();

        settings.btnLogin.performClick();
        settle();
        // With a ticket stored, the button opens a confirm dialog instead of starting an activity.
        assertNull(shadowOf(home).getNextStartedActivity());
        tapDialog(settings, R.id.buttonNo);
        assertNotNull(GooidManager.getInstance(app).getGooidTicket());
        assertLoggedIn(settings, "testuser");

        settings.btnLogin.performClick();
        settle();
        tapDialog(settings, R.id.buttonYes);
        assertNull(GooidManager.getInstance(app).getGooidTicket());
        assertNull(ApiV3Repository.getInstance(app).getUser().getGooid());
        assertNull(ApiV3Repository.getInstance(app).getUser().getNgauth2());
        assertLoggedOut(settings);
    }

    @Test
    public void registerGoesToTheRegistrationPagesAndTheNewIdIsShown() throws Exception {
        SettingsFragment settings = openSettings();

        // A cancel stores nothing.
        settings.btnRegister.performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // A cancel with null data is delivered just as a back press from the ID screens would
        // deliver it.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        settle();
        assertNull(GooidManager.getInstance(app).getGooidTicket());
        assertLoggedOut(settings);

        settings.btnRegister.performClick();
        started = shadowOf(home).getNextStartedActivityForResult();
        // Registration's request is compared unmasked, so its code reaches home as 6121 exactly.
        assertEquals(6121, started.requestCode);
        Activity register = Robolectric.buildActivity(GooidWebviewActivity.class, started.intent).setup().get();
        WebEngine engine = new WebEngine(register);
        assertTrue(engine.load().contains("action=\"/id/portal/RegID\""));
        // nanoTime mod 100000000 gives up to eight digits, for example "reg12345678", so each run
        // registers an id that no earlier run has taken.
        String gooid = "reg" + System.nanoTime() % 100000000;
        engine.submit("/id/portal/RegID", "gooid=" + gooid + "&password=pass1234");
        shadowOf(home).receiveResult(started.intent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        settle();

        assertNotNull(GooidManager.getInstance(app).getGooidTicket());
        assertLoggedIn(settings, gooid);
    }

    @Test
    public void aTicketWhoseIdCouldNotBeFetchedReadsLoginAndOpensTheLoginPage() throws Exception {
        String api = System.getProperty("gootopsp.api.base");
        // Port 9 on the local host normally has nothing listening, so the user fetch after login
        // fails while the ticket is still stored.
        System.setProperty("gootopsp.api.base", "http://127.0.0.1:9/api/gooapp/");
        try {
            SettingsFragment settings = openSettings();
            settings.btnLogin.performClick();
            ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
            Activity login = Robolectric.buildActivity(GooidWebviewActivity.class, started.intent).setup().get();
            WebEngine engine = new WebEngine(login);
            engine.load();
            engine.submit("/id/authn/Login", "gooid=testuser&password=testpass");
            shadowOf(home).receiveResult(started.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
            settle();
            assertNotNull(GooidManager.getInstance(app).getGooidTicket());

            // With a ticket but no fetched id, the tab reads as logged out, and tapping login
            // opens the login page rather than the logout dialog checked below.
            assertLoggedOut(settings);
            settings.btnLogin.performClick();
            settle();
            started = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(GooidWebviewActivity.class.getName(), started.intent.getComponent().getClassName());
            assertNull(settings.getParentFragmentManager().findFragmentByTag("1"));
        } finally {
            System.setProperty("gootopsp.api.base", api);
        }
    }

    /** Waits for what the app gave its disk executor, which runs tasks one at a time in order. */
    private static void drainDiskIO() throws InterruptedException {
        // The latch task is queued behind everything the app already gave the executor. The 60 s
        // bound turns a stuck queue into a test failure instead of a hang.
        CountDownLatch done = new CountDownLatch(1);
        AppExecutors.getInstance().getDiskIO().execute(done::countDown);
        assertTrue(done.await(60, TimeUnit.SECONDS));
    }

    @Test
    public void clearCacheYesEmptiesGlidesDiskCacheAndNoKeepsIt() throws Exception {
        // Glide is one per process; an earlier test's would clear that test's application's cache.
        Glide.tearDown();
        SettingsFragment settings = openSettings();
        // An arbitrary file in Glide's photo cache directory stands in for cached content. Yes
        // should delete it and No should leave it.
        File cached = new File(Glide.getPhotoCacheDir(app), "cached.0");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());

        settings.getView().findViewById(R.id.btnClear).performClick();
        settle();
        tapDialog(settings, R.id.buttonNo);
        // The clearing runs on the disk executor, so its queue must drain before the file is
        // checked.
        drainDiskIO();
        assertTrue(cached.exists());

        settings.getView().findViewById(R.id.btnClear).performClick();
        settle();
        tapDialog(settings, R.id.buttonYes);
        drainDiskIO();
        assertFalse(cached.exists());
    }

    @Test
    public void policyRowsOpenTheirPagesWithoutShare() throws Exception {
        SettingsFragment settings = openSettings();
        int[] rows = {R.id.rlConditions, R.id.rlPolicyApp, R.id.rlPolicy, R.id.rlPersonalInformation};
        int[] titles = {R.string.service_terms_and_conditions, R.string.application_privacy_policy, R.string.privacy_policy,
            R.string.personal_information};
        String[] urls = {"https://portal-app.example/terms.html", "https://portal-app.example/policy.html",
            "https://www.company.example/privacy_policy/", "https://www.company.example/personal_data_policy/"};
        // For each row, the intent's title and URL are checked first; then the page is built to
        // check its toolbar title and that the share item is hidden.
        for (int i = 0; i < rows.length; i++) {
            settings.getView().findViewById(rows[i]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(app.getString(titles[i]), intent.getStringExtra("title"));
            // startsWith allows extra query text after the base URL; the first argument prints the
            // actual URL if the check fails.
            assertTrue(intent.getStringExtra("url"), intent.getStringExtra("url").startsWith(urls[i]));

            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            androidx.appcompat.widget.Toolbar toolbar = page.findViewById(R.id.toolbar);
            assertEquals(app.getString(titles[i]), toolbar.getTitle().toString());
            assertFalse(toolbar.getMenu().findItem(R.id.menu_share).isVisible());
        }
    }

    @Test
    public void switchToTheBrowserStoresTheChoiceOpensThePortalAndClosesOnReturn() throws Exception {
        SettingsFragment settings = openSettings();

        settings.btnChangeLaunchApp.performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
        assertEquals("http://www.portal-top.example/?from=am-hft001", started.intent.getDataString());
        // The browser choice is already stored when the browser intent starts, before any result
        // comes back.
        assertEquals(app.getString(R.string.web_browser), PrefUtil.getString(app, "pref", "renovtion_checked", null));

        shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        // Home finishes on return, whatever result code the browser sends.
        assertTrue(home.isFinishing());
    }

    /** Opens a row's AreaSelectActivity, taps its first item and hands the result back. */
    private String pick(SettingsFragment settings, int row) throws Exception {
        settings.getView().findViewById(row).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(AreaSelectActivity.class.getName(), started.intent.getComponent().getClassName());
        AreaSelectActivity select = Robolectric.buildActivity(AreaSelectActivity.class, started.intent).setup().get();
        settle();
        // Selection may take more than one list level. The first item is tapped until the activity
        // finishes, reading the list from its first fragment if it has one, or else from the
        // activity.
        while (!select.isFinishing()) {
            RecyclerView list = select.getSupportFragmentManager().getFragments().isEmpty()
                ? select.findViewById(R.id.recycler_view)
                : select.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
            // Measuring and laying out at 1080x1920 makes the RecyclerView create its item views;
            // without that, getChildAt(0) would be null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(0).performClick();
            settle();
        }
        Intent result = shadowOf(select).getResultIntent();
        shadowOf(home).receiveResult(started.intent, shadowOf(select).getResultCode(), result);
        settle();
        // The returned Area's name is what the row and the stored preference are expected to show.
        return ((jp.co.ralsanor.gootopsp.entity.Area) result.getParcelableExtra("area")).name;
    }

    @Test
    public void weatherAreaAndFortuneSignRowsStoreAndShowThePick() throws Exception {
        SettingsFragment settings = openSettings();

        String area = pick(settings, R.id.rlWeather);
        assertEquals(area, LocationUtil.getLocationArea(app).areaName);
        // A weather pick also sets changed_location in the "user" preferences.
        assertTrue(PrefUtil.getBoolean(app, "user", "changed_location", false));
        assertEquals(area, settings.tvWeather.getText().toString());

        String sign = pick(settings, R.id.rlConstellation);
        // A fortune-sign pick is stored under area_setting_name in "pref", the same key the first
        // test seeds with a sign.
        assertEquals(sign, PrefUtil.getString(app, "pref", "area_setting_name", null));
        assertEquals(sign, settings.tvConstellation.getText().toString());
    }
}
