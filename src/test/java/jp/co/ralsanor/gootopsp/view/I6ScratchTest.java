package jp.co.ralsanor.gootopsp.view;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class I6ScratchTest {
    @Test
    public void t() {
        System.out.println("I6 apps " + FirebaseApp.getApps(RuntimeEnvironment.getApplication()));
        System.out.println("I6 mode " + org.robolectric.annotation.LooperMode.class + " " + org.robolectric.shadows.ShadowLooper.looperMode());
        long t0 = SystemClock.uptimeMillis();
        final long[] ran = {-1};
        new Handler().postDelayed(() -> ran[0] = SystemClock.uptimeMillis(), 500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        System.out.println("I6 t0 " + t0 + " now " + SystemClock.uptimeMillis() + " ran " + ran[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        System.out.println("I6 t0 " + t0 + " now " + SystemClock.uptimeMillis() + " ran " + ran[0]);
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier("google_app_id", "string", RuntimeEnvironment.getApplication().getResources().getResourcePackageName(jp.co.ralsanor.gootopsp.R.string.app_name));
        System.out.println("I6 id " + id);
        System.out.println("I6 init " + FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()));
    }
}
