/*
 * Shows the tutorial pages in a ViewPager, with a dot indicator and a button that reads "skip" or
 * "start". The last page reached is saved in preferences, so the tutorial resumes there. Each page
 * change goes to the tracker, the indicator, the button style and the saved preference. The button
 * finishes the tutorial: on the first run it records completion and opens the home screen.
 * isClicked is a guard against running this twice, and onResume clears it.
 */
package jp.co.ralsanor.gootopsp.view.tutorial;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.util.Tracker;
import jp.co.ralsanor.gootopsp.view.base.BaseActivity;
import jp.co.ralsanor.gootopsp.view.home.HomeActivity;

public class TutorialActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tutorial_page_indicator)
    CenterLockHorizontalScrollview mViewPagerIndicator;
    @BindView(R.id.text_view_action_tutorial)
    TextView mTextViewActionTutorial;

    private TutorialPagerAdapter mAdapter;
    /**
     * Set on the first button press and cleared in onResume, so only one press is handled while
     * the screen is in the foreground.
     */
    boolean isClicked = false;
    int pageTutorial = 0;


    @Override
    protected int getLayout() {
        return R.layout.activity_tutorial;
    }

    /**
     * setCurrentItem runs before the page listener is added, so the listener does not fire for the
     * restored page. That is why the button, the indicator and the tracker are updated by hand at
     * the end.
     */
    @Override
    protected void initView() {
        mAdapter = new TutorialPagerAdapter();
        pageTutorial = PrefUtil.getInt(this, "pref", "tutorial_page", 0);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(pageTutorial);
        textViewTutorial(pageTutorial);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // NOP
            }

            @Override
            public void onPageSelected(int position) {

                // Each newly selected page is tracked, shown in the indicator, reflected in the
                // button and saved for the next launch.
                trackTutorial(position);
                mViewPagerIndicator.setCenter(position);
                textViewTutorial(position);
                PrefUtil.putInt(TutorialActivity.this, "pref", "tutorial_page", position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // NOP
            }
        });

        // The dot count matches the pager's page count, here 3. The dots must be filled before
        // setCenter can mark the restored page.
        DotListAdapter adapterDot = new DotListAdapter(this, mAdapter.getCount());
        mViewPagerIndicator.setAdapter(this, adapterDot);
        mViewPagerIndicator.setCenter(pageTutorial);

        trackTutorial(pageTutorial);
    }

    /**
     * Only positions 0 to 2 send an event; any other position sends nothing.
     */
    public void trackTutorial(int position) {
        switch (position) {
            case 0:
                Tracker.trackEvent(Tracker.Event.SHOW_TUTORIAL_1);
                break;
            case 1:
                Tracker.trackEvent(Tracker.Event.SHOW_TUTORIAL_2);
                break;
            case 2:
                Tracker.trackEvent(Tracker.Event.SHOW_TUTORIAL_3);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isClicked = false;
    }

    @OnClick(R.id.text_view_action_tutorial)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_view_action_tutorial:
                startNextActivity();
                break;
        }
    }

    /**
     * The first finish sets tutorial_check and opens HomeActivity. Later finishes just close this
     * screen. Button text equal to the start label, shown on the last page, logs the finish event;
     * the skip label logs the skip event.
     */
    private void startNextActivity() {
        if (isClicked) return;
        isClicked = true;
        if (!PrefUtil.getBoolean(this, "pref", "tutorial_check", false)) {
            PrefUtil.putBoolean(this, "pref", "tutorial_check", true);
            startActivity(new Intent(App.getInstance(), HomeActivity.class));
            finish();
        } else {
            finish();
        }
        if (mTextViewActionTutorial.getText().equals(getString(R.string.tutorial_start_app))){
            Tracker.trackEvent(Tracker.Event.PUSH_FINISH_TUTORIAL);
        } else {
            Tracker.trackEvent(Tracker.Event.PUSH_SKIP_TUTORIAL);
        }
    }

    /**
     * With 3 pages, position 2 gets the bold white-on-primary start button, and positions 0 and 1
     * get the plain black-on-white skip button.
     */
    private void textViewTutorial(int position) {
        if (position == mAdapter.getCount() - 1) {
            mTextViewActionTutorial.setBackgroundResource(R.drawable.button_primary_tutorial);
            mTextViewActionTutorial.setTextColor(Color.WHITE);
            mTextViewActionTutorial.setTypeface(null, Typeface.BOLD);
            mTextViewActionTutorial.setText(getString(R.string.tutorial_start_app));
        } else {
            mTextViewActionTutorial.setBackgroundColor(Color.WHITE);
            mTextViewActionTutorial.setTextColor(Color.BLACK);
            mTextViewActionTutorial.setTypeface(null, Typeface.NORMAL);
            mTextViewActionTutorial.setText(getString(R.string.tutorial_skip));
        }
    }
}
