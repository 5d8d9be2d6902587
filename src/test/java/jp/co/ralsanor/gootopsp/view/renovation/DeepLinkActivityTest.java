/*
 * Drives DeepLinkActivity through Robolectric with a VIEW intent, then checks what it started,
 * what it stored and whether it finished. The open helper builds the intent and may attach a link;
 * each test then runs the main looper so the link look-up's callbacks fire before the checks. The
 * three cases are a link with open_app=true, a link without it, and no link extra at all.
 */
package jp.co.ralsanor.gootopsp.view.renovation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * DeepLinkActivity started by a link. Play services, the host's part, hands the resolved link to
 * the app as the serialized DynamicLinkData extra that FirebaseDynamicLinks.getDynamicLink(Intent)
 * reads; without that extra the look-up goes to Play services, which this host lacks, and fails.
 * Before each test the manifest's FirebaseInitProvider is created, as the platform does at process
 * start and Robolectric does not.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void createFirebaseInitProvider() {
        // create() runs the provider's onCreate, which sets up the default Firebase app; the
        // dynamic-links call in the activity needs that app to exist.
        Robolectric.buildContentProvider(FirebaseInitProvider.class).create();
    }

    /**
     * setup() takes the activity through create, start and resume, so the look-up has been issued
     * by the time this returns. A null deepLink leaves the intent with only its data URI.
     */
    private DeepLinkActivity open(String deepLink) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/app"));
        if (deepLink != null) {
            // The extra name is the key the Firebase reader looks for, and the first URL matches
            // the intent's data; only the deep link differs between tests.
            SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData("https://www.portal.example/app", deepLink, 0, 0L, null, null),
                    intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        }
        return Robolectric.buildActivity(DeepLinkActivity.class, intent).setup().get();
    }

    @Test
    public void openAppLinkMarksTheAppChoiceAndOpensTheSplashInAFreshTask() {
        DeepLinkActivity activity = open("https://www.portal.example/news?open_app=true");
        // The look-up result arrives as a task callback posted to the main looper, so nothing is
        // started or finished until this idle runs it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // Masking keeps only these two bits, so any other flags the activity sets don't affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // The choice is read from the "pref" file under the key spelled "renovtion_checked"; with
        // the default "", a missing write fails the equality.
        assertEquals(app.getString(R.string.launch_app),
                app.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("renovtion_checked", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linkWithoutOpenAppCloses() {
        DeepLinkActivity activity = open("https://www.portal.example/news");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedLookUpCloses() throws InterruptedException {
        DeepLinkActivity activity = open(null);
        // The failure comes back from another thread, so this polls up to 50 times at 100 ms
        // (about 5 s), idling the looper each round and stopping as soon as the activity finishes.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
