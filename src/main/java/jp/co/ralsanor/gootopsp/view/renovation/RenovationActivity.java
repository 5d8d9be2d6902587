/*
 * Lets the user choose between continuing in the app and opening a portal page in the browser. The
 * choice is stored, as a string resource value, under renovtion_checked in the "pref" preferences.
 * The launch-app button moves to the terms screen and finishes this one. The browser button starts
 * the browser for a result with request code 1008, and this activity finishes when that result
 * comes back.
 */
package jp.co.ralsanor.gootopsp.view.renovation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.view.term.TermActivity;

public class RenovationActivity extends AppCompatActivity {

    @BindView(R.id.btnWebBrowser)
    LinearLayout btnWebBrowser;

    @BindView(R.id.btnLaunchApp)
    LinearLayout btnLaunchApp;

    private String checkRenovation;

    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renovation);
        ButterKnife.bind(this);
        // Reads the previously saved choice, empty when none has been stored, before either button
        // can overwrite it.
        checkRenovation = PrefUtil.getString(this, "pref", "renovtion_checked", "");

        btnLaunchApp.setOnClickListener(view -> {
            // The choice is saved before navigating so it persists after this activity finishes.
            PrefUtil.putString(getApplicationContext(), "pref", "renovtion_checked", getApplication().getString(R.string.launch_app));
            moveApp();
        });

        btnWebBrowser.setOnClickListener(view -> {
            PrefUtil.putString(getApplicationContext(), "pref", "renovtion_checked", getApplication().getString(R.string.web_browser));
            moveBrowser();
        });
    }

    private void moveApp() {
        //go to the app launch activity
        final Intent intent = new Intent(this, TermActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Finishing here keeps back navigation from returning to the choice screen.
        finish();
    }

    private void moveBrowser() {
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse("http://www.portal.example/?from=am-hft001"));
        // Request code 1008 is the value onActivityResult matches to know the browser has
        // returned.
        startActivityForResult(browserIntent, 1008);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; the result code and data are ignored, so any return
        // from the browser closes this screen.
        if (requestCode == 1008) {
            //close this screen once the browser returns
            this.finish();
        }
    }
}
