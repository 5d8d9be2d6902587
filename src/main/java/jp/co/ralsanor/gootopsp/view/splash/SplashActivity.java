/*
 * Sends the user from the splash screen to the first unfinished onboarding step after a 500 ms
 * delay, using saved flags from the "pref" preference file. An empty "renovtion_checked" string
 * leads to RenovationActivity. Otherwise the term and tutorial booleans choose TermActivity, then
 * TutorialActivity, then HomeActivity. The splash screen is finished in every branch, so Back does
 * not return to it.
 */
package jp.co.ralsanor.gootopsp.view.splash;

import android.content.Intent;
import android.os.Handler;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.util.Tracker;
import jp.co.ralsanor.gootopsp.view.base.BaseActivity;
import jp.co.ralsanor.gootopsp.view.home.HomeActivity;
import jp.co.ralsanor.gootopsp.view.renovation.RenovationActivity;
import jp.co.ralsanor.gootopsp.view.term.TermActivity;
import jp.co.ralsanor.gootopsp.view.tutorial.TutorialActivity;

/**
 * Screen splash activity.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void initView() {
        Tracker.trackEvent(Tracker.Event.SHOW_SPLASH);
        // Any non-empty stored value counts as checked, and the empty default means the key was
        // never written.
        String isRenovationChecked = PrefUtil.getString(this, "pref", "renovtion_checked", "");
        if (isRenovationChecked.isEmpty()) {
            new Handler().postDelayed(() -> {
                startActivity(new Intent(this, RenovationActivity.class));
                finish();
            }, 500);
        } else {
            new Handler().postDelayed(() -> {
                // These flags are read inside the delayed runnable, so they hold their values from
                // when the delay ends, not from when the screen opened; both default to false.
                Boolean isTermChecked = PrefUtil.getBoolean(SplashActivity.this, "pref", "term_check", false);
                Boolean isTutorialChecked = PrefUtil.getBoolean(SplashActivity.this, "pref", "tutorial_check", false);
                if (!isTermChecked) {
                    startActivity(new Intent(App.getInstance(), TermActivity.class));
                    finish();
                } else if (!isTutorialChecked) {
                    startActivity(new Intent(App.getInstance(), TutorialActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(App.getInstance(), HomeActivity.class));
                    finish();
                }
            }, 500);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.splash_activity;
    }
}
