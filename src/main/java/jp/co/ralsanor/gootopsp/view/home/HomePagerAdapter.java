/*
 * Supplies one page fragment per channel in the list handed to updateItems, choosing the fragment
 * class by channel type. getItemPosition always returns POSITION_NONE, so every
 * notifyDataSetChanged makes the pager drop and rebuild all pages rather than keep those at
 * matching positions. setPrimaryItem records the current page and its index, which HomeFragment
 * reads through getFragment and getPosition for back handling, URL loads and refresh tracking.
 */
package jp.co.ralsanor.gootopsp.view.home;

import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Channel;
import jp.co.ralsanor.gootopsp.view.news.NewsFragment;
import jp.co.ralsanor.gootopsp.view.top.TopFragment;
import jp.co.ralsanor.gootopsp.view.webview.WebViewFragment;

import timber.log.Timber;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Null until updateItems runs; getCount then reports 0, so the pager asks for no pages or
     * titles.
     */
    private List<Channel> categories = null;
    /**
     * Primary page and its index as last reported by the pager; null and 0 before the first
     * report.
     */
    private Fragment fragment;
    private int position;

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Timber.d("getPageTitle");
        return categories.get(position).getTitle();
    }

    @Override
    public int getCount() {
        return categories != null ? categories.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        Timber.d("getItem");
        Fragment fragment;
        // Web-view channels get their type and a title from string resources, with "" as the third
        // argument. Type 1 and every type not listed get a TopFragment, and type 2 gets a
        // NewsFragment.
        switch (categories.get(position).getType()) {
            case 0:
                fragment = WebViewFragment.newInstance(0,
                        App.getInstance().getString(R.string.channel_home),
                        "");
                break;
            case 10:
                fragment = WebViewFragment.newInstance(10,
                        App.getInstance().getString(R.string.channel_ranking),
                        "");
                break;

            case 1:
                fragment = new TopFragment();
                break;

            case 2:
                fragment = new NewsFragment();
                break;

            case 3:
                fragment = WebViewFragment.newInstance(3,
                        App.getInstance().getString(R.string.channel_weather),
                        "");
                break;

            case 4:
                fragment = WebViewFragment.newInstance(4,
                        App.getInstance().getString(R.string.channel_divination),
                        "");
                break;

            case 5:
                fragment = WebViewFragment.newInstance(5,
                        App.getInstance().getString(R.string.channel_recipe),
                        "");
                break;

            case 6:
                fragment = WebViewFragment.newInstance(6,
                        App.getInstance().getString(R.string.channel_gourmet),
                        "");
                break;
            default: fragment = new TopFragment();
                break;
        }

        return fragment;
    }

    public void updateItems(List<Channel> categories) {
        // The caller's list is kept as given, and HomeFragment compares against it in
        // reloadChannel.
        this.categories = categories;
        notifyDataSetChanged();
    }

    @CallSuper
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // super runs first so the base adapter updates its own primary state before this copy is
        // taken.
        super.setPrimaryItem(container, position, object);
        this.position = position;
        fragment = (Fragment) object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return FragmentPagerAdapter.POSITION_NONE;
    }

    public int getPosition() {
        return position;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public List<Channel> getCategories() {
        return categories;
    }
}
