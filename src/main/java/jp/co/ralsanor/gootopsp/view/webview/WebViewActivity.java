/*
 * Shows one web page under a toolbar. onCreate reads the url, title, screen type and source screen
 * from the launching Intent, sets up the data-bound layout and the up button, and adds a
 * WebViewFragment built from those values into the container. The title also sets isShare, which
 * onCreateOptionsMenu reads to show or hide the share item. Menu taps either send the up action to
 * the fragment's goBack or share the url as plain text.
 */
package jp.co.ralsanor.gootopsp.view.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.databinding.ActivityWebviewBinding;
import jp.co.ralsanor.gootopsp.util.Tracker;

import timber.log.Timber;

/**
 * 画面遷移時のActivity
 *
 */
public class WebViewActivity extends AppCompatActivity {
    /**
     * URL
     */
    private String url = "";

    /**
     * タイトル
     */
    private String title = "";

    /**
     * シェアボタンの表示/非表示フラグ
     */
    private boolean isShare = true;

    /**
     * 画面ID
     */
    private int screen;

    /**
     * 遷移元画面ID
     */
    String srcScreen;

    /**
     * FragmentManager
     */
    FragmentManager fragmentManager;

    /**
     * DataBinding
     */
    private ActivityWebviewBinding activityWebviewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A missing extra becomes the empty string. This also holds for the title on the next
        // line, so the equalsIgnoreCase checks below always have a non-null string.
        this.url = intent.getStringExtra("url") == null ? "" : intent.getStringExtra("url");
        this.title = intent.getStringExtra("title") != null ? intent.getStringExtra("title") : "";
        // Without a screen_type extra, 9 is used. srcScreen is left null when its extra is
        // missing.
        screen = intent.getIntExtra("screen_type", 9);
        srcScreen = intent.getStringExtra("source_screen");
        activityWebviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        setSupportActionBar(activityWebviewBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }

        if (actionBar != null && title != null) {
            actionBar.setTitle(title);
        }
        fragmentManager = getSupportFragmentManager();
        // After a configuration change the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.webViewContainer, WebViewFragment.newInstance(screen, srcScreen, url));
            transaction.commit();
        }
        // A title equal, ignoring case, to any of these four string resources hides the share
        // item. For example, a title matching the privacy policy string sets isShare to false.
        if (title.equalsIgnoreCase(getString(R.string.service_terms_and_conditions))
                || title.equalsIgnoreCase(getString(R.string.application_privacy_policy))
                || title.equalsIgnoreCase(getString(R.string.privacy_policy))
                || title.equalsIgnoreCase(getString(R.string.personal_information))) {
            isShare = false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.webview_menu, menu);
        // Runs after onCreate, so it sees isShare as onCreate left it.
        menu.findItem(R.id.menu_share).setVisible(isShare);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // back press
            case android.R.id.home:
                // The up arrow does not finish the activity here. It asks the fragment in the
                // container to go back, and does nothing if no WebViewFragment is there. It still
                // returns true, so the default up handling is skipped.
                Fragment fragment = fragmentManager.findFragmentById(R.id.webViewContainer);
                if (fragment instanceof WebViewFragment) {
                    ((WebViewFragment)fragment).goBack();
                }
                return true;

            case R.id.menu_share:
                try {
                    // The event is tracked before sending. If no app can take ACTION_SEND, the
                    // exception is only logged and the tap still counts as handled.
                    Tracker.trackEvent(Tracker.Event.PUSH_SHARE_URL, Tracker.Param.URL, url);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, title);
                    intent.putExtra(Intent.EXTRA_TEXT, url);
                    startActivity(intent);

                } catch (ActivityNotFoundException e) {
                    Timber.e(e);
                }
                return true;
            default:
                break;
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
