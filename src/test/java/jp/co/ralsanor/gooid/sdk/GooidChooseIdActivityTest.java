/*
 * Drives the ID chooser activity under Robolectric. Each test taps a login button, builds the web
 * login activity from the intent the chooser started, brings that screen to its finish and feeds
 * its result back. The chooser must then finish with RESULT_OK and carry the ID and the login
 * cookies as extras. tap, complete and federate hold the steps the tests share, and setUp repeats
 * the launch-time setup before each test.
 */
package jp.co.ralsanor.gooid.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Collections;

import jp.co.ralsanor.gootopsp.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The provider chooser against the ID stand-in. The test plays the host's parts: it starts the
 * manifest's Facebook init provider, as Android does at launch, answers for the Facebook and Google
 * sign-in screens, and plays the WebView engine (WebEngine).
 */
@RunWith(RobolectricTestRunner.class)
public class GooidChooseIdActivityTest {

    /**
     * Source of the login start URLs that the first test expects each button to load.
     */
    private ConfigManager config;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        config = ConfigManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns the next activity the chooser started for result and takes it off Robolectric's
     * queue, so each tap's activity must be read before the next tap.
     */
    private static ShadowActivity.IntentForResult tap(Activity chooser, int button) {
        chooser.findViewById(button).performClick();
        return shadowOf(chooser).getNextStartedActivityForResult();
    }

    /** Runs the ID screen the chooser started and hands its result back to the chooser. */
    private static void complete(Activity chooser, ShadowActivity.IntentForResult started, Activity idScreen) {
        // The order matters: the ID screen must already be finishing before its result code and
        // intent are handed to the chooser.
        assertTrue(idScreen.isFinishing());
        shadowOf(chooser).receiveResult(started.intent, shadowOf(idScreen).getResultCode(), shadowOf(idScreen).getResultIntent());
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
    }

    @Test
    public void idYahooMixiOcnAndDocomoOpenTheWebLogin() throws Exception {
        // setup() runs the chooser through create, start and resume, so its buttons are laid out
        // and can be clicked.
        Activity chooser = Robolectric.buildActivity(GooidChooseIdActivity.class).setup().get();
        int[] buttons = {R.id.gooidsdk_button_login_gooid, R.id.gooidsdk_button_login_yahoo, R.id.gooidsdk_button_login_mixi,
            R.id.gooidsdk_button_login_ocn, R.id.gooidsdk_button_login_docomo};
        String[] urls = {config.GOOID_LOGIN_START_URL, config.RP_LOGIN_START_URL + "yahoo", config.RP_LOGIN_START_URL + "mixi",
            config.RP_LOGIN_START_URL + "ocnid", config.RP_LOGIN_START_URL + "docomo"};
        Activity webLogin = null;
        ShadowActivity.IntentForResult started = null;
        // Every button is tapped on the same chooser, and only the last login screen and its start
        // intent are kept for the sign-in that follows.
        for (int i = 0; i < buttons.length; i++) {
            started = tap(chooser, buttons[i]);
            webLogin = Robolectric.buildActivity(GooidWebviewActivity.class, started.intent).setup().get();
            // The first button loads GOOID_LOGIN_START_URL, and the rest load RP_LOGIN_START_URL
            // with the provider's name appended.
            assertEquals(urls[i], shadowOf((android.webkit.WebView) webLogin.findViewById(R.id.gooidSdkWebView)).getLastLoadedUrl());
        }

        WebEngine engine = new WebEngine(webLogin);
        engine.load();
        // The WebEngine loads the page, then posts the account form to the URL the engine
        // currently reports.
        engine.submit(engine.url(), "account=docomo-user-1");
        complete(chooser, started, webLogin);
        Intent result = shadowOf(chooser).getResultIntent();
        // The actual ID is the failure message, so a wrong prefix shows what came back.
        assertTrue(result.getStringExtra("gooid"), result.getStringExtra("gooid").startsWith("docomo_"));
        assertNotNull(result.getStringExtra("NGAUTH2"));
    }

    @Test
    public void facebookTwitterAndGoogleTokensComeBackAsTheIdAndItsTicket() throws Exception {
        // Facebook: its sign-in screen answers with an access token for the request it was given.
        Activity chooser = Robolectric.buildActivity(GooidChooseIdActivity.class).setup().get();
        ShadowActivity.IntentForResult facebook = tap(chooser, R.id.gooidsdk_button_login_facebook);
        // The token result has to be built for the very request the login screen received.
        Parcelable request = facebook.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("fb-token-1", FacebookSdk.getApplicationId(), "fb-user-1",
            Collections.singletonList("public_profile"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // The result class is nested in LoginClient, and its factory is reached through reflection
        // with access checks turned off.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
            .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        shadowOf(chooser).receiveResult(facebook.intent, Activity.RESULT_OK,
            new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token)));
        federate(chooser, "facebook", "AccessToken=fb-token-1");

        // Twitter: the stand-in's button signs in at once.
        chooser = Robolectric.buildActivity(GooidChooseIdActivity.class).setup().get();
        chooser.findViewById(R.id.gooidsdk_button_login_twitter).performClick();
        // Only the prefix is checked, so any token value after AccessToken= passes.
        federate(chooser, "twitter", "AccessToken=");

        // Google: its sign-in screen answers with an account holding a server auth code.
        chooser = Robolectric.buildActivity(GooidChooseIdActivity.class).setup().get();
        ShadowActivity.IntentForResult google = tap(chooser, R.id.gooidsdk_button_login_google_sdk);
        // A cancelled sign-in says nothing, a failed one says so; the chooser stays.
        shadowOf(chooser).receiveResult(google.intent, Activity.RESULT_CANCELED,
            new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        // This holds only while no toast has been shown earlier in this test.
        assertNull(ShadowToast.getLatestToast());
        shadowOf(chooser).receiveResult(google.intent, Activity.RESULT_CANCELED,
            new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_FAILED)));
        assertEquals("ログインに失敗しました。再度お試しください", ShadowToast.getTextOfLatestToast());
        // The expiry is one hour past now, in seconds: 1,700,000,000 s now gives 1,700,003,600.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
            + "\",\"grantedScopes\":[],\"obfuscatedIdentifier\":\"g-user-1\",\"serverAuthCode\":\"g-code-1\"}");
        // An OK result with the account makes the chooser post the account's server auth code.
        shadowOf(chooser).receiveResult(google.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        federate(chooser, "google", "ServerAuthCode=g-code-1");
    }

    /** The ID screen the chooser started posts the token to the federation URL; its result ends the chooser. */
    private static void federate(Activity chooser, String provider, String postData) throws Exception {
        // federate needs the chooser to have already started the ID screen, since it reads the
        // next started activity.
        ShadowActivity.IntentForResult started = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(provider, started.intent.getStringExtra("provider"));
        assertTrue(started.intent.getStringExtra("postdata"), started.intent.getStringExtra("postdata").startsWith(postData));
        Activity idScreen = Robolectric.buildActivity(GooidWebviewActivity.class, started.intent).setup().get();
        // This must return only after the screen finishes, because complete asserts isFinishing at
        // once.
        WebEngine.awaitFinish(idScreen);
        complete(chooser, started, idScreen);
        Intent result = shadowOf(chooser).getResultIntent();
        assertTrue(result.getStringExtra("gooid"), result.getStringExtra("gooid").startsWith(provider + "_"));
        // Each of the four cookies must come back as an extra under its own name.
        for (String cookie : new String[] {"NGAUTH2", "NGAUTHSSL", "NGPID2", "PKGID2"}) {
            assertNotNull(cookie, result.getStringExtra(cookie));
        }
    }
}
