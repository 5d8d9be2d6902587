/*
 * Drives the app's launch sequence under Robolectric, building each screen from the intent the
 * previous one hands on and checking the choices it stores in the "pref" shared preferences.
 * launch() builds the splash from the manifest's launcher entry and advances the main looper clock
 * to the moment it moves on. follow() checks which screen that intent names and then builds it.
 * Robolectric keeps preferences for the length of one test, so a test sets keys first to decide
 * where the splash routes, and the routing test calls launch() several times with one more key set
 * each time.
 */
package jp.co.ralsanor.gootopsp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import jp.co.ralsanor.gootopsp.ButterKnifeClicks;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.home.HomeActivity;
import jp.co.ralsanor.gootopsp.view.renovation.RenovationActivity;
import jp.co.ralsanor.gootopsp.view.splash.SplashActivity;
import jp.co.ralsanor.gootopsp.view.term.TermActivity;
import jp.co.ralsanor.gootopsp.view.tutorial.TutorialActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launch flow as a user meets it: the launcher starts the splash, which hands on to the choice
 * of app or browser, the terms, the tutorial and home.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    /**
     * The application context whose package name, package manager and preferences every helper
     * reads.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        ButterKnifeClicks.enable();
    }

    private SharedPreferences pref() {
        // Every screen in this flow reads and writes the "pref" file. The tests edit it with
        // commit() so the value is stored before the next activity reads it.
        return app.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    /** Starts the launcher activity and returns the intent it hands on with after its delay. */
    private Intent launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the component of the first activity the manifest declares for ACTION_MAIN with
        // CATEGORY_LAUNCHER, so the splash gets the same intent a home-screen launcher sends.
        // get(0) throws if no such activity is declared.
        launcher.setComponent(app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.getComponentName());
        // The clock is read before setup(), so the delay is measured from the start of the
        // activity's creation.
        long start = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Advances the paused main looper to 499 ms after start, less whatever time setup already
        // used. At that point nothing may have been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 499 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // One more millisecond reaches 500 ms, where the splash must have started the next screen
        // and called finish().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(splash.isFinishing());
        // getNextStartedActivity() also takes the intent off the shadow's queue, so each launch()
        // returns only its own hand-off.
        return shadowOf(splash).getNextStartedActivity();
    }

    private <T extends Activity> T follow(Class<T> expected, Intent intent) {
        // The intent must name the expected class, so a wrong route fails here before any activity
        // is built.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Each step is skipped once its key is set. With no keys the splash goes to Renovation; with
     * the choice stored it goes to Term; adding term_check gives Tutorial; adding tutorial_check
     * gives Home.
     */
    @Test
    public void splashRoutesToTheFirstStepNotPassed() {
        assertEquals(RenovationActivity.class.getName(), launch().getComponent().getClassName());
        // Stores the launch_app choice under the key RenovationActivity writes (see
        // launchAppStoresTheChoiceAndOpensTheTerms), so the next launch passes that step.
        pref().edit().putString("renovtion_checked", app.getString(R.string.launch_app)).commit();
        assertEquals(TermActivity.class.getName(), launch().getComponent().getClassName());
        pref().edit().putBoolean("term_check", true).commit();
        assertEquals(TutorialActivity.class.getName(), launch().getComponent().getClassName());
        pref().edit().putBoolean("tutorial_check", true).commit();
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void termsComeBeforeTheTutorialEvenWhenTheTutorialIsDone() {
        // "x" is neither choice string, yet the splash still moves past the choice step. The
        // tutorial is done but term_check is unset, so the terms are still shown.
        pref().edit().putString("renovtion_checked", "x").putBoolean("tutorial_check", true).commit();
        assertEquals(TermActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void launchAppStoresTheChoiceAndOpensTheTerms() {
        RenovationActivity renovation = follow(RenovationActivity.class, launch());
        renovation.findViewById(R.id.btnLaunchApp).performClick();
        // The "" default would only come back if nothing had been stored.
        assertEquals(app.getString(R.string.launch_app), pref().getString("renovtion_checked", ""));
        // Choosing the app moves straight on to the terms and finishes the choice screen.
        follow(TermActivity.class, shadowOf(renovation).getNextStartedActivity());
        assertTrue(renovation.isFinishing());
    }

    @Test
    public void webBrowserStoresTheChoiceOpensThePortalAndClosesOnReturn() {
        RenovationActivity renovation = follow(RenovationActivity.class, launch());
        renovation.findViewById(R.id.btnWebBrowser).performClick();
        assertEquals(app.getString(R.string.web_browser), pref().getString("renovtion_checked", ""));
        // The portal is opened for a result, so the choice screen learns when the user comes back
        // from the browser.
        ShadowActivity.IntentForResult browser = shadowOf(renovation).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, browser.intent.getAction());
        assertEquals(Uri.parse("http://www.portal.example/?from=am-hft001"), browser.intent.getData());
        // The browser is started with request code 1008.
        assertEquals(1008, browser.requestCode);
        // The screen stays open while the browser is in front.
        assertFalse(renovation.isFinishing());
        // A cancelled result, as a browser gives on return, is enough to finish the screen.
        shadowOf(renovation).receiveResult(browser.intent, Activity.RESULT_CANCELED, null);
        assertTrue(renovation.isFinishing());
    }

    @Test
    public void termsLoadOnlineAndOkOpensTheTutorial() {
        // "x" passes the choice step, so the splash goes to the terms.
        pref().edit().putString("renovtion_checked", "x").commit();
        TermActivity term = follow(TermActivity.class, launch());
        WebView webView = term.findViewById(R.id.webviewv_term);
        ShadowWebView engine = shadowOf(webView);
        // Online by default, the terms page URL is loaded when the activity is created.
        assertEquals("https://app-docs.example/terms.html", engine.getLastLoadedUrl());
        // ShadowWebView neither loads pages nor calls the client, so the test calls onPageStarted
        // and onPageFinished itself to mimic a completed load.
        engine.getWebViewClient().onPageStarted(webView, engine.getLastLoadedUrl(), null);
        engine.getWebViewClient().onPageFinished(webView, engine.getLastLoadedUrl());
        View ok = term.findViewById(R.id.btn_ok);
        assertEquals(View.VISIBLE, ok.getVisibility());
        assertEquals(View.GONE, term.findViewById(R.id.progress_term).getVisibility());
        ok.performClick();
        // OK stores term_check, which makes later launches skip the terms.
        assertTrue(pref().getBoolean("term_check", false));
        follow(TutorialActivity.class, shadowOf(term).getNextStartedActivity());
    }

    @Test
    public void cancelOnTheTermsClosesTheApp() {
        pref().edit().putString("renovtion_checked", "x").commit();
        TermActivity term = follow(TermActivity.class, launch());
        // Cancel finishes the terms without starting anything or storing term_check.
        term.findViewById(R.id.tv_cancel).performClick();
        assertTrue(term.isFinishing());
        assertNull(shadowOf(term).getNextStartedActivity());
    }

    @Test
    public void termsRefuseOfflineBeforeThePageWasSeen() {
        // With no active network info, the connectivity check sees no network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pref().edit().putString("renovtion_checked", "x").commit();
        TermActivity term = follow(TermActivity.class, launch());
        View ok = term.findViewById(R.id.btn_ok);
        // OK stays hidden because the page was never shown.
        assertEquals(View.GONE, ok.getVisibility());
        assertEquals(app.getString(R.string.error_network_connection), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) term.findViewById(R.id.webviewv_term)).getLastLoadedUrl());
        // performClick() runs the listener even on a GONE view, so this proves the handler itself
        // refuses while offline, not just the visibility.
        ok.performClick();
        assertFalse(pref().getBoolean("term_check", false));
        assertNull(shadowOf(term).getNextStartedActivity());
    }

    @Test
    public void tutorialShowsThreePagesAndFinishingOpensHome() {
        // Choice and terms are both set, so the splash opens the tutorial.
        pref().edit().putString("renovtion_checked", "x").putBoolean("term_check", true).commit();
        TutorialActivity tutorial = follow(TutorialActivity.class, launch());
        ViewPager pager = tutorial.findViewById(R.id.view_pager);
        TextView button = tutorial.findViewById(R.id.text_view_action_tutorial);
        assertEquals(3, pager.getAdapter().getCount());
        // The indicator's first child holds one view per page, so three children match the three
        // pages.
        assertEquals(3, ((ViewGroup) ((ViewGroup) tutorial.findViewById(R.id.tutorial_page_indicator)).getChildAt(0)).getChildCount());
        assertEquals(app.getString(R.string.tutorial_skip), button.getText().toString());
        // On the last page (index 2) the action button turns into the start button.
        pager.setCurrentItem(2);
        assertEquals(app.getString(R.string.tutorial_start_app), button.getText().toString());
        button.performClick();
        // The start button stores tutorial_check and moves on to Home.
        assertTrue(pref().getBoolean("tutorial_check", false));
        assertEquals(HomeActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tutorialReopensAtTheSavedPage() {
        pref().edit().putString("renovtion_checked", "x").putBoolean("term_check", true).commit();
        // The controller is kept, not just the activity, so the first tutorial can be taken
        // through pause, stop and destroy.
        ActivityController<TutorialActivity> first = Robolectric.buildActivity(TutorialActivity.class, launch()).setup();
        ((ViewPager) first.get().findViewById(R.id.view_pager)).setCurrentItem(1);
        // The first activity is destroyed without its instance state being passed on, and a fresh
        // one is launched. Getting page 1 back shows the page is kept somewhere that outlives the
        // activity.
        first.pause().stop().destroy();
        TutorialActivity again = follow(TutorialActivity.class, launch());
        assertEquals(1, ((ViewPager) again.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
