/*
 * Resolves the Firebase Dynamic Link carried by the launching intent. When the link has a true
 * open_app query parameter, it records the launch-app choice in preferences and restarts the app
 * at the splash screen in a fresh task. Every other outcome (no link data, the flag missing or
 * false, or a failed lookup) just finishes this activity, which never sets a content view.
 */
package jp.co.ralsanor.gootopsp.view.renovation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.view.splash.SplashActivity;

import timber.log.Timber;

public class DeepLinkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing the activity to each listener scopes the callback to its lifecycle, so a result
        // arriving after the activity stops is not delivered.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, pendingDynamicLinkData -> {

                    if (pendingDynamicLinkData != null) {

                        Uri deepLink = pendingDynamicLinkData.getLink();

                        // getBooleanQueryParameter gives false when the parameter is missing or
                        // its value is "false" or "0" (any case), and true for any other value, so
                        // open_app=1 opens the app and open_app=0 does not.
                        boolean openApp = deepLink.getBooleanQueryParameter("open_app", false);
                        // The choice is stored under the same key and value that
                        // RenovationActivity writes when its launch-app button is tapped.
                        if (openApp) {
                            //go to the app launch activity
                            PrefUtil.putString(getApplicationContext(), "pref", "renovtion_checked", getApplication().getString(R.string.launch_app));
                            final Intent intent = new Intent(DeepLinkActivity.this, SplashActivity.class);
                            // NEW_TASK with CLEAR_TASK empties the current task, so the splash
                            // screen starts a new one and back cannot return to this activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            finish();
                        }

                    } else {
                        finish();
                    }
                })
                .addOnFailureListener(this, e -> {
                    // The failure is logged and the activity finishes, so no empty screen is left
                    // behind.
                    Timber.w("DeepLink:%s", "getDynamicLink:onFailure" + e.getMessage());
                    finish();
                });


    }

}
