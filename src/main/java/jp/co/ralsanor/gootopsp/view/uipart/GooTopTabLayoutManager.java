/*
 * Styles the tabs of a TabLayout that already has its tabs added, one tab per Channel.
 * setTabLayout inflates a custom view for each tab and tags the tab with its Channel. It paints
 * the target tab in that channel's colour, styles the other tabs as unselected, then selects the
 * target page after a short delay. setTabSelectCallbacks keeps the styling in step with later
 * selections, and hideTab switches unselected tabs to a hidden style and restyles every tab. All
 * styling methods share the per-tab views and the tabLine bar, and later colours are read back
 * from the Channel tags.
 */
package jp.co.ralsanor.gootopsp.view.uipart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Channel;
import jp.co.ralsanor.gootopsp.util.ViewUtils;

public class GooTopTabLayoutManager {
    /**
     * Index of the TabLayout child that holds the per-tab views; the constructor reads it.
     */
    final int TAB_START_POSITION = 0;
    /**
     * Page chosen when the TabLayout has no tabs. In that case the styling loop does not run, and
     * only the delayed move to page 0 happens.
     */
    final int ONLY_DEFAULT_TAB = 0;

    View tabLine;
    TabLayout tabLayout;

    LayoutInflater inflater;
    private Context context;
    private ViewGroup tabs;
    /**
     * When true, unselected tabs use the hide-tab background. updateLayout and the unselect
     * callback read this flag.
     */
    private Boolean mHasHideTab = false;

    public GooTopTabLayoutManager(LayoutInflater inflater,
                                  Context context,
                                  TabLayout tabLayout,
                                  View tabLine) {
        this.context = context;
        // The tab views are children of this first child, in tab order, so the styling methods
        // index it by tab position.
        this.tabs = (ViewGroup) tabLayout.getChildAt(TAB_START_POSITION);
        this.tabLayout = tabLayout;
        this.tabLine = tabLine;
        this.inflater = inflater;
    }

    public void setTabLayout(
            List<Channel> channelList,
            int defaultTabPosition,
            View.OnLongClickListener longClickListener,
            ViewPager viewPager
    ) {

        int targetPage = tabLayout.getTabCount() == 0 ? ONLY_DEFAULT_TAB : defaultTabPosition;

        tabLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            View customTab = inflater.inflate(R.layout.tab_layout, null);
            // channelList needs at least as many entries as there are tabs, because index i is
            // read for each tab; a shorter list throws IndexOutOfBoundsException. The selection
            // paths cast this tag back to Channel.
            tab.setTag(channelList.get(i));

            TextView tabTitle = customTab.findViewById(R.id.tab_title);
            if (i == targetPage) {
                setActive(tabTitle, i, tabLine, channelList.get(i).getColor());
            } else {
                setInActive(tabTitle, i, tabLine);
            }
            tabTitle.setText(channelList.get(i).getTitle());
            if (tab != null) tab.setCustomView(customTab);
        }
        moveTargetTab(targetPage, viewPager);
    }


    private void setActive(TextView tabTitle, int position, View tabLine, String color) {
        // Accepts forms such as "#RRGGBB" or "#AARRGGBB"; any other channel colour string makes
        // Color.parseColor throw IllegalArgumentException.
        int colorInt = Color.parseColor(color);
        LayerDrawable shape = (LayerDrawable) context.getDrawable(R.drawable.shape_select_tab_rounded_corners);

        // Only layer 0 of the layered drawable is recoloured; the other layers keep the colours
        // from the resource.
        GradientDrawable gradientDrawable = (GradientDrawable) shape.getDrawable(0);
        gradientDrawable.setColor(colorInt);
        tabs.getChildAt(position).setBackground(shape);
        // The one-argument setTextAppearance exists only from API 23, so older devices need the
        // form that takes a context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tabTitle.setTextAppearance(R.style.TextAppearance_Tabs_Selected);
        } else {
            tabTitle.setTextAppearance(context, R.style.TextAppearance_Tabs_Selected);
        }
        // The line under the tabs takes the active channel's colour.
        tabLine.setBackgroundColor(colorInt);
    }

    public void hideTab(boolean hasHideTab) {
        this.mHasHideTab = hasHideTab;
        updateLayout();
    }

    public float getTranslateYForContent() {
        // The hidden height is the unselected hidden-tab height plus 9 dp, truncated to int before
        // the subtraction. For example, a measured height of 150 px and a hidden height of 60 px
        // give 90. getMeasuredHeight is 0 before the first layout pass.
        float hiddenTabHeight = (tabLayout.getResources().getDimensionPixelOffset(R.dimen.height_tab_home_hide_unselected) + ViewUtils.convertDp2Px(9F, tabLayout.getContext()));
        return tabLayout.getMeasuredHeight() - (int) hiddenTabHeight;
    }

    private void updateLayout() {
        // Tabs without a custom view are skipped. The selected tab is recoloured from its Channel
        // tag, and the others follow mHasHideTab.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View customTab = tab.getCustomView();
            if (customTab != null) {
                TextView tabTitle = customTab.findViewById(R.id.tab_title);
                if (i == tabLayout.getSelectedTabPosition()) {
                    Channel channel = (Channel) tab.getTag();
                    setActive(tabTitle, i, tabLine, channel.getColor());
                } else {
                    if (mHasHideTab) {
                        setInActiveHideTab(tabTitle, i, tabLine);
                    } else {
                        setInActive(tabTitle, i, tabLine);
                    }
                }
            }
        }
    }

    private void setActiveFeature(TextView tabTitle, int position, View tabLine) {
        tabs.getChildAt(position).setBackgroundResource(R.drawable.shape_select_feature_tab_rounded_corners);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tabTitle.setTextAppearance(R.style.TextAppearance_Tabs_Selected);
        } else {
            tabTitle.setTextAppearance(context, R.style.TextAppearance_Tabs_Selected);
        }
        tabLine.setBackgroundColor(ContextCompat.getColor(context, R.color.statusColorGreen));
    }

    private void setInActive(TextView tabTitle, int position, View tabLine) {
        tabs.getChildAt(position).setBackgroundResource(R.drawable.shape_unselect_tabs_rounded_corners);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tabTitle.setTextAppearance(R.style.TextAppearance_Tabs);
        } else {
            tabTitle.setTextAppearance(context, R.style.TextAppearance_Tabs);
        }
    }

    private void setInActiveHideTab(TextView tabTitle, int position, View tabLine) {
        tabs.getChildAt(position).setBackgroundResource(R.drawable.shape_unselect_hide_tabs_rounded_corners);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tabTitle.setTextAppearance(R.style.TextAppearance_Tabs);
        } else {
            tabTitle.setTextAppearance(context, R.style.TextAppearance_Tabs);
        }
    }


    private void moveTargetTab(int targetPage, ViewPager viewPager) {
        // The no-argument Handler posts to the calling thread's looper, so this method must run on
        // a thread that has one, such as the main thread. setCurrentItem with false jumps to the
        // page without a scroll animation, and the tab indicator is moved 100 ms after this call.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(targetPage, false);
                tabLayout.setScrollPosition(targetPage, 0, true);
            }
        }, 100);
    }

    /**
     * Call this after setTabLayout, because the listener relies on each tab's custom view and
     * Channel tag. Each call adds another listener, so calling it twice styles tabs twice per
     * event.
     */
    public void setTabSelectCallbacks(Activity activity) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customTab = tab.getCustomView();
                if (customTab != null) {
                    TextView tabTitle = customTab.findViewById(R.id.tab_title);
                    Channel channel = (Channel) tab.getTag();
                    setActive(tabTitle, tab.getPosition(), tabLine, channel.getColor());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customTab = tab.getCustomView();
                if (customTab != null) {
                    TextView tabTitle = customTab.findViewById(R.id.tab_title);
                    // The flag is read when a tab is unselected, so a hideTab change also applies
                    // to every later tab switch.
                    if (mHasHideTab) {
                        setInActiveHideTab(tabTitle, tab.getPosition(), tabLine);
                    } else {
                        setInActive(tabTitle, tab.getPosition(), tabLine);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

}
