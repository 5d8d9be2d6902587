/*
 * Builds HomeActivity under Robolectric with the repository reset to a fresh User, then drives it
 * through its bottom bar, the pager inside HomeFragment, results from the channel list and the
 * back key. tapBar() and pick() go through the real bar item. A channel pick therefore starts
 * ChannelListActivity for a result, and the test hands the result back with receiveResult(). The
 * checks read fields of HomeActivity and HomeFragment directly, such as currentPosition, llTool,
 * loadingView, the pager and the header.
 */
package jp.co.ralsanor.gootopsp.view.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.ButterKnifeClicks;
import jp.co.ralsanor.gootopsp.StandIn;
import jp.co.ralsanor.gootopsp.entity.Channel;
import jp.co.ralsanor.gootopsp.entity.User;
import jp.co.ralsanor.gootopsp.entity.UserPointEntity;
import jp.co.ralsanor.gootopsp.repository.ApiV3Repository;
import jp.co.ralsanor.gootopsp.repository.ApiV3RepositoryTest;
import jp.co.ralsanor.gootopsp.util.ChannelUtils;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.view.channel.list.ChannelListActivity;
import jp.co.ralsanor.gootopsp.view.settings.SettingTabFragment;
import jp.co.ralsanor.gootopsp.view.webview.WebViewFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home as the user meets it: the bottom bar, the channel pager and its header, picks coming back
 * from the channel list, and the back key.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        // StandIn starts before the repository singleton is reset, so the instance getInstance
        // builds is created after it.
        StandIn.start();
        ButterKnifeClicks.enable();
        ApiV3RepositoryTest.resetSingleton();
        ApiV3Repository.getInstance(RuntimeEnvironment.getApplication()).setUser(new User("home-test"));
    }

    @After
    public void tearDown() throws Exception {
        // Resetting after the test keeps this test's user out of later tests.
        ApiV3RepositoryTest.resetSingleton();
    }

    /**
     * The same pacing as the channel tests: 3 s of looper time and half a second of real time for
     * work on other threads.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(50);
        }
    }

    private static HomeActivity startHome() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        return home;
    }

    /** Taps the bottom-bar item with that title, as the user does. */
    private static void tapBar(HomeActivity home, int title) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        // Bar items are matched by a content description equal to the title string, and the first
        // match is tapped.
        home.bottomNavigationBar.findViewsWithText(found, home.getString(title), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        settle();
    }

    private static Fragment current(HomeActivity home) {
        // The fragment now in Home's container, which the bar swaps.
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static Channel channel(int type) {
        // Walks the channels as ChannelUtils gives them and returns the first of the requested
        // type.
        List<Channel> channels = new ArrayList<>();
        ChannelUtils.loadChannel(channels::addAll);
        for (Channel channel : channels) {
            if (channel.getType() == type) return channel;
        }
        // Reached only when no channel has that type.
        throw new AssertionError("no channel of type " + type);
    }

    private static int shownType(HomeFragment homeFragment) {
        // Maps the pager's current item to the channel at that index.
        return homeFragment.homePagerAdapter.getCategories().get(homeFragment.viewPager.getCurrentItem()).getType();
    }

    /** Opens the channel list from the bar and hands Home the list's result. */
    private static void pick(HomeActivity home, int resultCode, Intent data) throws InterruptedException {
        tapBar(home, R.string.title_tab_config);
        // The result must answer the request the bar just started, so the list is opened first.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(started.intent, resultCode, data);
        settle();
    }

    @Test
    public void bottomBarOpensHomeSettingsAndTheChannelListWhosePickOpensHome() throws Exception {
        HomeActivity home = startHome();
        assertTrue(current(home) instanceof HomeFragment);

        tapBar(home, R.string.title_setting);
        assertTrue(current(home) instanceof SettingTabFragment);
        tapBar(home, R.string.title_home);
        assertTrue(current(home) instanceof HomeFragment);

        tapBar(home, R.string.title_tab_config);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ChannelListActivity.class.getName(), started.intent.getComponent().getClassName());
        // The list is opened for a result with request code 1001.
        assertEquals(1001, started.requestCode);

        // A pick of type 2 comes back in the "channel_selected" extra.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("channel_selected", channel(2)));
        settle();
        // Home's fragment is shown again, with its pager on the picked channel.
        assertEquals(2, shownType((HomeFragment) current(home)));
        // For type 2 the strip under the tabs (llTool) is shown.
        assertEquals(View.VISIBLE, home.llTool.getVisibility());
        // currentPosition goes back to 0, the home tab.
        assertEquals(0, home.currentPosition);
    }

    @Test
    public void pagerShowsTheSavedOrderStartsOnHomeWebFollowsTabsAndShowsThePoints() throws Exception {
        // The saved order lists only three types; the other channels still follow, making 8 tabs.
        PrefUtil.putString(RuntimeEnvironment.getApplication(), "pref", "channel_order", "1,2,0");
        HomeActivity home = startHome();
        HomeFragment homeFragment = (HomeFragment) current(home);
        List<Channel> channels = homeFragment.homePagerAdapter.getCategories();
        assertEquals(8, homeFragment.tabLayout.getTabCount());
        assertEquals(8, homeFragment.viewPager.getAdapter().getCount());
        for (int i = 0; i < channels.size(); i++) {
            // Each tab's custom view shows its channel's title, in pager order.
            TextView title = homeFragment.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_title);
            assertEquals(channels.get(i).getTitle(), title.getText().toString());
        }
        assertEquals(1, channels.get(0).getType());
        // The pager opens on item 2, where type 0 sits in this order, rather than on the first
        // tab.
        assertEquals(2, homeFragment.viewPager.getCurrentItem());
        // The header is fully shown on that page.
        assertEquals(0, homeFragment.header.getTop());
        ViewGroup tabViews = (ViewGroup) homeFragment.tabLayout.getChildAt(0);
        // A tab's background is a LayerDrawable whose first layer is tinted with that tab's
        // channel colour. Tab 2 is the selected one here.
        GradientDrawable selected = (GradientDrawable) ((LayerDrawable) tabViews.getChildAt(2).getBackground()).getDrawable(0);
        assertEquals(Color.parseColor(channels.get(2).getColor()), selected.getColor().getDefaultColor());

        // Selecting a tab moves the pager.
        homeFragment.tabLayout.getTabAt(1).select();
        settle();
        assertEquals(1, homeFragment.viewPager.getCurrentItem());
        // On page 1, the type 2 channel in this order, the header is pushed up out of view and the
        // strip shows.
        assertTrue(homeFragment.header.getTop() < 0);
        assertEquals(View.VISIBLE, home.llTool.getVisibility());
        selected = (GradientDrawable) ((LayerDrawable) tabViews.getChildAt(1).getBackground()).getDrawable(0);
        assertEquals(Color.parseColor(channels.get(1).getColor()), selected.getColor().getDefaultColor());

        // Moving the pager selects the matching tab, brings the header back and hides the strip.
        homeFragment.viewPager.setCurrentItem(2);
        settle();
        assertEquals(2, homeFragment.tabLayout.getSelectedTabPosition());
        assertEquals(0, homeFragment.header.getTop());
        assertEquals(View.GONE, home.llTool.getVisibility());

        // Posting to App's userPoint LiveData updates the header. The points get thousands
        // separators (1234567 becomes 1,234,567), and the name view replaces the login view.
        App.getInstance().userPoint.setValue(new UserPointEntity(true, "山田", "1234567"));
        assertEquals("山田", homeFragment.tvNameUser.getText().toString());
        assertEquals("1,234,567", homeFragment.tvValuesPoint.getText().toString());
        assertEquals(View.VISIBLE, homeFragment.viewName.getVisibility());
        assertEquals(View.GONE, homeFragment.viewLogin.getVisibility());
    }

    @Test
    public void backGoesThroughWebHistoryThenCloses() throws Exception {
        HomeActivity home = startHome();
        // On start, the pager's current page is a WebViewFragment.
        WebViewFragment page = (WebViewFragment) ((HomeFragment) current(home)).getCurrentFragment();
        ShadowWebView web = shadowOf(page.getView().<WebView>findViewById(R.id.webview));
        // Two history entries make canGoBack() true for the first back press.
        web.pushEntryToHistory("https://www.portal.example/");
        web.pushEntryToHistory("https://www.portal.example/next");

        // The first back goes back in the web view instead of closing.
        home.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(home.isFinishing());
        // With nothing left to go back to, the second back finishes Home.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backOnTheSettingsTabPopsItsInnerScreenThenCloses() throws Exception {
        HomeActivity home = startHome();
        tapBar(home, R.string.title_setting);
        SettingTabFragment tab = (SettingTabFragment) current(home);
        // openSetting() puts an inner screen on the tab's child fragment manager.
        tab.openSetting();
        settle();

        // One back leaves a single entry on the child back stack and keeps Home open.
        home.onBackPressed();
        settle();
        assertEquals(1, tab.getChildFragmentManager().getBackStackEntryCount());
        assertFalse(home.isFinishing());
        // The next back finishes Home even with that entry left.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void anEmptyPickBringsThePreviousTabBack() throws Exception {
        HomeActivity home = startHome();
        tapBar(home, R.string.title_setting);

        // RESULT_OK without data counts as no pick: the settings tab comes back and
        // currentPosition stays 1.
        pick(home, Activity.RESULT_OK, null);
        assertTrue(current(home) instanceof SettingTabFragment);
        assertEquals(1, home.currentPosition);

        tapBar(home, R.string.title_home);
        // A cancel started from the home tab returns to home, position 0.
        pick(home, Activity.RESULT_CANCELED, null);
        assertTrue(current(home) instanceof HomeFragment);
        assertEquals(0, home.currentPosition);

        // With the news channel picked, the settings tab comes back without the news strip.
        pick(home, Activity.RESULT_OK, new Intent().putExtra("channel_selected", channel(2)));
        // The strip was shown by the news pick above. A cancel started from settings brings
        // settings back with the strip hidden.
        tapBar(home, R.string.title_setting);
        pick(home, Activity.RESULT_CANCELED, null);
        assertTrue(current(home) instanceof SettingTabFragment);
        assertEquals(View.GONE, home.llTool.getVisibility());
    }

    @Test
    public void theNewsStripShowsOnlyForAPickedNewsChannel() throws Exception {
        HomeActivity home = startHome();
        List<Channel> channels = new ArrayList<>();
        ChannelUtils.loadChannel(channels::addAll);
        for (Channel channel : channels) {
            // Each channel is picked in turn through the bar. The assertion message is the
            // channel's title, so a failure names the channel.
            pick(home, Activity.RESULT_OK, new Intent().putExtra("channel_selected", channel));
            assertEquals(channel.getTitle(), channel.getType() == 2 ? View.VISIBLE : View.GONE, home.llTool.getVisibility());
        }
    }

    @Test
    public void progressReportsMoveTheLoadingBarWithoutRestartingIt() throws Exception {
        HomeActivity home = startHome();
        HomeFragment homeFragment = (HomeFragment) current(home);

        // showLoading(40) shows the bar at 4000, the percentage times 100.
        homeFragment.showLoading(40);
        settle();
        assertEquals(View.VISIBLE, home.loadingView.getVisibility());
        assertEquals(4000, home.loadingView.getProgress());
        // A later report of 70 moves the bar from 4000 to 7000 instead of starting it again.
        homeFragment.showLoading(70);
        settle();
        assertEquals(7000, home.loadingView.getProgress());
    }
}
