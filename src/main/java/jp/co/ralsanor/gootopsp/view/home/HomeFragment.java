/*
 * Hosts a tab strip and a pager with one page per channel, above a user header that shows either
 * login and register links or the user's name and point balance. initView finds the header views,
 * wires the link clicks, attaches the adapter and tab manager, then loadChannel fetches the
 * channel list and picks the type-0 channel when none was passed in. The channelSelected field
 * follows the current page and is read by onScroll, trackingScreen and trackingRefresh. The
 * page-change listener and trackingRefresh cast the host activity to HomeActivity, so this
 * fragment expects that host. Tab moves are posted to a Handler and run 100 ms later.
 */
package jp.co.ralsanor.gootopsp.view.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Channel;
import jp.co.ralsanor.gootopsp.util.ChannelUtils;
import jp.co.ralsanor.gootopsp.util.Common;
import jp.co.ralsanor.gootopsp.util.LocationUtil;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.util.Tracker;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment;
import jp.co.ralsanor.gootopsp.view.news.NewsFragment;
import jp.co.ralsanor.gootopsp.view.top.TopFragment;
import jp.co.ralsanor.gootopsp.view.uipart.GooTopTabLayoutManager;
import jp.co.ralsanor.gootopsp.view.uipart.RefreshHeader;
import jp.co.ralsanor.gootopsp.view.webview.WebViewFragment;

public class HomeFragment extends BaseFragment implements BaseFragment.ChildFragmentListener, RefreshHeader.OnTextClickListener {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.selectLine)
    View selectLine;
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.header)
    AppBarLayout header;

    /**
     * These views are looked up by hand in initView rather than bound, so they stay null until
     * initView has run.
     */
    TextView tvDash, tvPoint, tvNameUser, tvLogin, tvRegister, tvValuesPoint, tvMessage;
    ImageView imgLogo;
    FrameLayout viewText;
    LinearLayout viewLogin, viewName;

    HomePagerAdapter homePagerAdapter;

    private View.OnLayoutChangeListener headerLayoutListener;
    GooTopTabLayoutManager gooTopTabLayoutManager;
    /**
     * Channel of the page now shown. It is set from the arguments, by loadChannel's type-0
     * default, by selectChannel(Channel) and by onPageSelected, and stays null until one of these
     * runs.
     */
    private Channel channelSelected;

    /**
     * The channel is stored under the "channel" key that initView reads back; passing null leaves
     * loadChannel to choose the type-0 channel.
     */
    public static HomeFragment newInstance(Channel channel) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putParcelable("channel", channel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View rootView) {

        // Without arguments channelSelected stays null, and loadChannel later picks the type-0
        // channel.
        if (getArguments() != null)
            channelSelected = getArguments().getParcelable("channel");

        tvNameUser = rootView.findViewById(R.id.tvNameUser);
        tvLogin = rootView.findViewById(R.id.tvLogin);
        tvRegister = rootView.findViewById(R.id.tvRegister);
        tvValuesPoint = rootView.findViewById(R.id.tvValuesPoint);
        imgLogo = rootView.findViewById(R.id.imgLogo);
        tvMessage = rootView.findViewById(R.id.tvMessage);
        viewText = rootView.findViewById(R.id.viewText);
        viewLogin = rootView.findViewById(R.id.viewLogin);
        viewName = rootView.findViewById(R.id.viewName);
        tvDash = rootView.findViewById(R.id.tvDash);
        tvPoint = rootView.findViewById(R.id.tvPoint);

        // All four header links go through onTextClick. It ignores the type argument, moves to the
        // type-0 page and loads the URL there if the primary page is a web view.
        tvLogin.setOnClickListener(v -> onTextClick(0,
                "https://login.mail.goo.ne.jp/id/authn/LoginStart?Site=www.goo.ne.jp&Success=https%3A%2F%2Fwww.goo.ne.jp%2F%3Fgoo_apps_home"));
        tvRegister.setOnClickListener(v -> onTextClick(0,
                "https://login.mail.goo.ne.jp/id/portal/RegIDAndSvcStart?Site=www.goo.ne.jp&Success=https%3A%2F%2Fwww.goo.ne.jp%2F%3Fgoo_apps_home"));
        tvNameUser.setOnClickListener(v -> onTextClick(0, "https://login.mail.goo.ne.jp/id/Top"));
        tvPoint.setOnClickListener(v -> onTextClick(0, "https://point.goo.ne.jp/j/ssc/staticContents/show/um_02"));

        tabLayout.setupWithViewPager(viewPager);
        homePagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(homePagerAdapter);

        gooTopTabLayoutManager = new GooTopTabLayoutManager(LayoutInflater.from(getContext()), getActivity(), tabLayout, selectLine);
        gooTopTabLayoutManager.setTabSelectCallbacks(getActivity());

        // Called only after the adapter and tab manager exist, because its callback uses both.
        loadChannel();

        viewPager.setTag(gooTopTabLayoutManager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // The position indexes the same list the adapter is showing, so channelSelected
                // always matches the visible page.
                channelSelected = homePagerAdapter.getCategories().get(position);

                trackingScreen(channelSelected.getType());

                mListener.onChannelChange(channelSelected);

                // Type 2 is the channel the adapter shows as NewsFragment, so only that page gets
                // the news tool.
                if (channelSelected.getType() == 2) {
                    ((HomeActivity) getActivity()).showNewsTool();
                } else {
                    ((HomeActivity) getActivity()).hideNewsTool();
                }

                ((HomeActivity) getActivity()).showBottomNavigation();

                // instantiateItem hands back the fragment already held for this position. Each
                // page type is asked whether it is scrolled to the top; any other fragment counts
                // as not on top.
                Fragment fragment = (Fragment) homePagerAdapter.instantiateItem(viewPager, position);
                boolean isOnTop = false;
                if (fragment instanceof TopFragment) {
                    isOnTop = ((TopFragment) fragment).isOnTop();
                } else if (fragment instanceof NewsFragment) {
                    isOnTop = ((NewsFragment) fragment).isOnTop();
                } else if (fragment instanceof WebViewFragment) {
                    isOnTop = ((WebViewFragment) fragment).isOnTop();
                }
                // The type matches because channelSelected was just set to this page, so onScroll
                // always acts here.
                onScroll(isOnTop, channelSelected.getType());

                // This runs after onScroll and decides the header: type 0 always opens it expanded
                // and every other type collapses it, whatever isOnTop was.
                if (channelSelected.getType() == 0) {
                    header.setExpanded(true);
                } else {
                    header.setExpanded(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // When the channel came from the arguments, the first screen is tracked here.
        if (channelSelected != null)
            trackingScreen(channelSelected.getType());

        // App's userPoint is observed with this fragment as lifecycle owner. A null value changes
        // nothing, and the login state picks which of the two header views is visible.
        App.getInstance().userPoint.observe(this, entityResource -> {

            if (entityResource != null) {
                if (entityResource.isLogin) {

                    tvNameUser.setText(entityResource.userName);

                    DecimalFormatSymbols otherSymbol = new DecimalFormatSymbols(Locale.JAPANESE);
                    DecimalFormat moneyFormat = new DecimalFormat("#,###,###", otherSymbol);
                    // The point string must parse as an int, or Integer.valueOf throws. Groups are
                    // of three digits, so "12345678" is shown as "12,345,678".
                    String formattedString = moneyFormat.format(Integer.valueOf(entityResource.point));
                    tvValuesPoint.setText(formattedString);

                    viewLogin.setVisibility(View.GONE);
                    viewName.setVisibility(View.VISIBLE);
                } else {
                    viewName.setVisibility(View.GONE);
                    viewLogin.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * channelSelected is set before the delayed move, so onScroll already accepts reports from the
     * target page. An unknown type gives index -1, which is passed to moveTargetTab unchanged.
     */
    public void selectChannel(Channel channel) {
        channelSelected = channel;
        moveTargetTab(getChannelIndex(channel), null);
    }

    /**
     * Unlike the overload above, this one leaves channelSelected to onPageSelected.
     */
    public void selectChannel(int channelType) {
        moveTargetTab(getChannelIndex(channelType), null);
    }

    /**
     * Returns the index of the first channel with this type. Example: types [0, 10, 1, 2] and type
     * 2 give 3. It returns -1 when the type is absent, and also while the adapter or
     * channelSelected is null, even if the type exists.
     */
    public int getChannelIndex(int channelType) {
        if (homePagerAdapter != null && channelSelected != null) {
            int position = 0;
            for (Channel category : homePagerAdapter.getCategories()) {
                if (category.getType() == channelType){
                    return position;
                }
                position++;
            }
        }
        return -1;
    }

    /**
     * Needs a non-null channel and an adapter that already has its list. It matches by type only,
     * so with duplicate types the first index wins.
     */
    public int getChannelIndex(Channel channel) {
        int position = 0;
        for (Channel category : homePagerAdapter.getCategories()) {
            if (category.getType() == channel.getType()) {
                return position;
            }
            position++;
        }
        return -1;
    }

    /**
     * Fetches the channels through ChannelUtils. If no channel is chosen yet, the callback picks
     * the first type-0 channel. The pages must be updated before the tab layout and current item
     * are set, because both index into the new list.
     */
    private void loadChannel() {

        ChannelUtils.loadChannel(channels -> {
            if (channelSelected == null) {
                for (Channel channel : channels) {
                    if (channel.getType() == 0) {
                        channelSelected = channel;
                        header.setExpanded(true);
                        break;
                    }
                }
            }

            homePagerAdapter.updateItems(channels);
            gooTopTabLayoutManager.setTabLayout(channels, getChannelIndex(channelSelected), null, viewPager);
            viewPager.setCurrentItem(getChannelIndex(channelSelected), false);
            // A limit equal to the channel count keeps every page created, so instantiateItem and
            // getFragment find live fragments.
            viewPager.setOffscreenPageLimit(channels.size());
        });
    }

    /**
     * The current list is captured before the async load so the new one can be compared against
     * it. Example: old types [0, 1, 2] with new [0, 2, 1] reload at i = 1; new [0, 1] never
     * differs inside its own length, so no reload happens.
     */
    public void reloadChannel() {

        List<Channel> channels = homePagerAdapter.getCategories();
        ChannelUtils.loadChannel(channelList -> {
            for (int i = 0; i < channelList.size(); i++) {
                // A channel that differs from the page at its place triggers one full reload; an
                // unchanged list keeps the pages.
                if (i >= channels.size() || channelList.get(i).getType() != channels.get(i).getType()) {
                    loadChannel();
                    break;
                }
            }
        });
    }

    /**
     * Runs 100 ms later on a Handler for the calling thread's looper. It jumps to the page without
     * animation, moves the strip indicator and selects the tab. getTabAt returns null for a
     * position outside the tabs, so the select is guarded.
     */
    public void moveTargetTab(int position, String url) {
        new Handler().postDelayed(() -> {
            viewPager.setCurrentItem(position, false);
            tabLayout.setScrollPosition(position, 0f, true);
            if (tabLayout.getTabAt(position) != null) {
                Objects.requireNonNull(tabLayout.getTabAt(position)).select();
            }
            if (!TextUtils.isEmpty(url)) {
                // getFragment returns the primary page as last reported by setPrimaryItem, and
                // only a web view takes the URL.
                Fragment fragment = homePagerAdapter.getFragment();
                if (fragment instanceof WebViewFragment) {
                    ((WebViewFragment) fragment).reloadUrl(url);
                }
            }
        }, 100);
    }

    public Fragment getCurrentFragment() {
        return homePagerAdapter.getFragment();
    }

    @Override
    public void onRefreshDone() {
    }

    /**
     * Back goes first through the web page's own history, then pops the child back stack when it
     * holds more than one entry, and only then finishes the activity.
     */
    public void onBackPressed() {
        Fragment currentFragment = homePagerAdapter.getFragment();
        if (currentFragment instanceof WebViewFragment && ((WebViewFragment) currentFragment).canGoBack()) {
            ((WebViewFragment) currentFragment).goBack();
        } else {
            if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                getChildFragmentManager().popBackStack();
            } else {
                if (getActivity() != null)
                    getActivity().finish();
            }
        }
    }

    /**
     * Reports from pages other than the selected one are ignored, so off-screen pages cannot move
     * the header.
     */
    @Override
    public void onScroll(boolean isOnTop, int channelType) {
        if (channelSelected != null && channelSelected.getType() == channelType) {
            if (isOnTop) {
                header.setExpanded(true);
            } else {
                header.setExpanded(false);
            }
        }
    }

    public void onHideHeader(boolean isHide) {
        header.setExpanded(!isHide);
    }

    /**
     * Forwards to the activity only when it is a HomeActivity; with any other host the three
     * loading calls do nothing.
     */
    public void showLoading() {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showLoading();
        }
    }

    public void showLoading(int top) {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showLoading(top);
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).hideLoading();
        }
    }

    /**
     * Maps a channel type to a screen event. Weather adds the area code and fortune adds the saved
     * "area_setting_url" value, or "" when it is unset; any type not listed sends nothing.
     */
    public void trackingScreen(int channel) {
        switch (channel) {
            case 0:
                Tracker.trackEvent(Tracker.Event.SHOW_HOME);
                break;
            case 10:
                Tracker.trackEvent(Tracker.Event.SHOW_RANKING);
                break;
            case 1:
                Tracker.trackEvent(Tracker.Event.SHOW_HOT_NEWS);
                break;
            case 2:
                Tracker.trackEvent(Tracker.Event.SHOW_NEWS);
                break;

            case 3:
                Tracker.trackEvent(Tracker.Event.SHOW_WEATHER, Tracker.Param.AREA_CODE, LocationUtil.getAreaCode());
                break;

            case 4:
                Tracker.trackEvent(Tracker.Event.SHOW_FORTUNE, Tracker.Param.URL, PrefUtil.getString(App.getInstance(), "pref", "area_setting_url", ""));
                break;

            case 5:
                Tracker.trackEvent(Tracker.Event.SHOW_RECIPE);
                break;

            case 6:
                Tracker.trackEvent(Tracker.Event.SHOW_GOURMET);
                break;
        }
    }

    /**
     * Needs a non-null channelSelected. For a news page the parameters also carry the title of the
     * activity's selected news tab. isReload picks the button event over the pull-to-refresh
     * event.
     */
    public void trackingRefresh(boolean isReload) {

        if (homePagerAdapter.getFragment() instanceof NewsFragment) {
            HashMap<String, String> param = new HashMap<>();
            param.put(Tracker.Param.TAB, Common.getScreenName(channelSelected.getType()));
            if (getActivity() != null)
                param.put(Tracker.Param.CHANNEL, ((HomeActivity) getActivity()).getSelectNewsTab().tab.title);
            if (isReload)
                Tracker.trackEvent(Tracker.Event.PUSH_BUTTON_RELOAD_TAB, param);
            else
                Tracker.trackEvent(Tracker.Event.PULL_TO_REFRESH_TAB, param);
        } else {
            if (isReload)
                Tracker.trackEvent(Tracker.Event.PUSH_BUTTON_RELOAD_TAB, Tracker.Param.TAB, Common.getScreenName(channelSelected.getType()));
            else
                Tracker.trackEvent(Tracker.Event.PULL_TO_REFRESH_TAB, Tracker.Param.TAB, Common.getScreenName(channelSelected.getType()));
        }
    }

    /**
     * A null URL does nothing. Any other URL targets the type-0 page, whose index is -1 while
     * channelSelected is still null.
     */
    @Override
    public void onTextClick(int channelType, String url) {
        if (url != null) {
            moveTargetTab(getChannelIndex(0), url);
        }
    }
}
