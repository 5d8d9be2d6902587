package jp.co.ralsanor.gooid.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import jp.co.ralsanor.gootopsp.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GooidChooseIdActivityTest {

    @Before
    public void setUp() throws Exception {
        System.out.println("T0 " + System.currentTimeMillis());
        StandIn.start();
        System.out.println("T1 " + System.currentTimeMillis());
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        System.out.println("T2 " + System.currentTimeMillis());
    }

    @Test
    public void buttons() throws Exception {
        Activity activity = Robolectric.buildActivity(GooidChooseIdActivity.class).setup().get();
        System.out.println("T3 " + System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.gooidsdk_button_login_gooid, R.id.gooidsdk_button_login_yahoo, R.id.gooidsdk_button_login_google_sdk,
            R.id.gooidsdk_button_login_facebook, R.id.gooidsdk_button_login_twitter}) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            System.out.println(System.currentTimeMillis());System.out.println(started == null ? null : started.requestCode + " " + started.intent + " " + started.intent.getExtras());
        }
        System.out.println(activity.isFinishing());
    }
}
