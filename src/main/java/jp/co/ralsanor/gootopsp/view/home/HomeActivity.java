/*
 * Hosts one fragment at a time in fragment_container, picked from a three-item bottom bar: home,
 * settings, and a channel list opened as a separate activity for a result. The chosen channel is
 * kept in selectChannel and goes into each new HomeFragment; the channel list's result may replace
 * it and return the user to home. Scroll handlers call hideBottomNavigation and
 * showBottomNavigation, which slide the tool strip, loading view and bottom bar together. The news
 * category strip is rebuilt by updateNewsTools, and its clicks store the chosen position and
 * reload the current NewsFragment.
 */
package jp.co.ralsanor.gootopsp.view.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import java.util.ArrayList;
import java.util.List;

import jp.co.ralsanor.gooid.sdk.GooidManager;
import jp.co.ralsanor.gooid.sdk.GooidTicket;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Channel;
import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.view.base.BaseActivity;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment;
import jp.co.ralsanor.gootopsp.view.base.TabFragment;
import jp.co.ralsanor.gootopsp.view.bookmark.BookmarkFragment;
import jp.co.ralsanor.gootopsp.view.bookmark.BookmarkTabFragment;
import jp.co.ralsanor.gootopsp.view.channel.list.ChannelListActivity;
import jp.co.ralsanor.gootopsp.view.favorite.FavoriteFragment;
import jp.co.ralsanor.gootopsp.view.favorite.FavoriteTabFragment;
import jp.co.ralsanor.gootopsp.view.my_page.MyPageFragment;
import jp.co.ralsanor.gootopsp.view.my_page.MyPageTabFragment;
import jp.co.ralsanor.gootopsp.view.news.NewsFragment;
import jp.co.ralsanor.gootopsp.view.news.NewsTabAdapter;
import jp.co.ralsanor.gootopsp.view.settings.SettingTabFragment;
import jp.co.ralsanor.gootopsp.view.uipart.AppRecyclerAction;
import jp.co.ralsanor.gootopsp.view.uipart.CenterLayoutManager;
import jp.co.ralsanor.gootopsp.view.uipart.LoadingView;

import timber.log.Timber;

public class HomeActivity extends BaseActivity implements
    BaseFragment.BaseFragmentListener, AppRecyclerAction.RecyclerListener {

  /**
   * Tab indexes follow the order in which initView adds the three items.
   */
  private static final int HOME_TAB = 0;
  private static final int SETTING_BOTTOM_TAB = 1;
  private static final int CHANNEL_CONFIG_BOTTOM_TAB = 2;
  /**
   * Last selected tab index; the listener compares a new selection with it to detect a home
   * reselect.
   */
  public int currentPosition = HOME_TAB;
  @BindView(R.id.navigation) AHBottomNavigation bottomNavigationBar;
  @BindView(R.id.loadingView) LoadingView loadingView;
  @BindView(R.id.llTool) LinearLayout llTool;
  @BindView(R.id.llBottom) LinearLayout llBottom;
  @BindView(R.id.llBottomBar) LinearLayout llBottomBar;
  @BindView(R.id.rvTool) RecyclerView rvTool;
  NewsTabAdapter newsTabAdapter;
  /**
   * Set by llBottomBar's animation listeners from start to end. While either flag is set, both
   * show and hide calls return at once, so a request that arrives mid-slide is dropped.
   */
  boolean isBottomBarHiding;
  boolean isBottomBarShowing;

  /**
   * Fetched in initView, and given every activity result whose request code is not 1001.
   */
  private GooidManager gooidManager;
  private GooidTicket gooidTicket;

  /**
   * Passed to HomeFragment.newInstance on each openHome; a home reselect sets it back to null.
   */
  public Channel selectChannel;

  MyPageTabFragment myPageTabFragment;
  BookmarkTabFragment bookmarkTabFragment;
  FavoriteTabFragment favoriteTabFragment;
  SettingTabFragment settingTabFragment;
  FragmentManager fragmentManager;
  HomeFragment homeFragment;

  @Override
  protected int getLayout() {
    return R.layout.activity_home;
  }

  /**
   * Index of the selected news category; it survives updateNewsTools rebuilds, and setScrollTool
   * scrolls back to it.
   */
  private int mPositionRowTypeNews = 0;

  @Override
  protected void initView() {

    fragmentManager = getSupportFragmentManager();
    List<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();
    bottomNavigationItems.add(
        new AHBottomNavigationItem(getString(R.string.title_home), R.drawable.ic_home));

    bottomNavigationItems.add(
        new AHBottomNavigationItem(getString(R.string.title_setting), R.drawable.ic_setting));

    bottomNavigationItems.add(
        new AHBottomNavigationItem(getString(R.string.title_tab_config), R.drawable.ic_channel));

    bottomNavigationBar.addItems(bottomNavigationItems);
    bottomNavigationBar.setTitleTextSize(
        getResources().getDimensionPixelSize(R.dimen.text_size_active),
        getResources().getDimensionPixelSize(R.dimen.text_size_inactive));
    bottomNavigationBar.setTitleState(AHBottomNavigation.TitleState.ALWAYS_HIDE);

    bottomNavigationBar.setOnTabSelectedListener((position, wasSelected) -> {
      Timber.d("onTabSelected: " + position);
      // Reselecting the home tab clears the selected channel
      if (position == HOME_TAB && position == currentPosition) {
        selectChannel = null;
      }

      // The previous tab goes into the bar's tag before currentPosition changes, so
      // onActivityResult can return to it; going from settings (1) to channel config (2) sets the
      // tag to 1.
      bottomNavigationBar.setTag(currentPosition);

      currentPosition = position;

      switch (position) {
        case HOME_TAB:
          openHome(selectChannel);
          break;
        case SETTING_BOTTOM_TAB:
          openSettings();
          break;
        case CHANNEL_CONFIG_BOTTOM_TAB:
          openTabConfig();
          break;
      }

      return true;
    });

    // Set default position
    bottomNavigationBar.setCurrentItem(HOME_TAB);
    gooidManager = GooidManager.getInstance(getApplicationContext());
  }

  /**
   * Always builds a new HomeFragment for the given channel and hides the news strip; only
   * showNewsTool makes the strip visible again.
   */
  public void openHome(Channel selectChannel) {
    llTool.setVisibility(View.GONE);
    FragmentTransaction ft = fragmentManager.beginTransaction();
    homeFragment = HomeFragment.newInstance(selectChannel);
    ft.replace(R.id.fragment_container, homeFragment);
    ft.commit();
  }

  /**
   * Returns without change when a BookmarkFragment is in the container; otherwise a new tab
   * fragment replaces the current one. openFavourite and openMyPage follow the same pattern.
   */
  private void openBookmark() {
    if (getCurrentFragment() instanceof BookmarkFragment) return;
    FragmentTransaction ft = fragmentManager.beginTransaction();
    bookmarkTabFragment = new BookmarkTabFragment();
    ft.replace(R.id.fragment_container, bookmarkTabFragment);
    ft.commit();
  }

  private void openFavourite() {
    if (getCurrentFragment() instanceof FavoriteFragment) return;
    FragmentTransaction ft = fragmentManager.beginTransaction();
    favoriteTabFragment = new FavoriteTabFragment();
    ft.replace(R.id.fragment_container, favoriteTabFragment);
    ft.commit();
  }

  private void openMyPage() {
    if (getCurrentFragment() instanceof MyPageFragment) return;
    FragmentTransaction ft = fragmentManager.beginTransaction();
    myPageTabFragment = new MyPageTabFragment();
    ft.replace(R.id.fragment_container, myPageTabFragment);
    ft.commit();
  }

  public void openSettings() {
    // A replace still pending counts as done, so a reselect keeps the one settings tab.
    fragmentManager.executePendingTransactions();
    if (getCurrentFragment() instanceof SettingTabFragment) return;
    FragmentTransaction ft = fragmentManager.beginTransaction();
    settingTabFragment = new SettingTabFragment();
    ft.replace(R.id.fragment_container, settingTabFragment);
    ft.commit();
  }

  /**
   * Runs openSettings first and, when first is true and the bar is bound, also marks the settings
   * item; any later openSettings call then stops at the SettingTabFragment check.
   */
  public void openSettings(boolean first) {
    openSettings();
    if (first && bottomNavigationBar != null) {
      bottomNavigationBar.setCurrentItem(SETTING_BOTTOM_TAB);
    }
  }

  /**
   * Null when the container holds no fragment.
   */
  private Fragment getCurrentFragment() {
    return fragmentManager.findFragmentById(R.id.fragment_container);
  }

  /**
   * Request code 1001 routes the answer to the channel branch of onActivityResult.
   */
  private void openTabConfig() {
    Intent intent = new Intent(this, ChannelListActivity.class);
    startActivityForResult(intent, 1001);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1001) {
      // Falls back to the tab stored in the bar's tag, or to home if there is none; a result of OK
      // with data overrides this with home and the returned channel. Cancelling after leaving
      // settings gives tag 1, so settings is selected again.
      int lastTab = HOME_TAB;
      if (bottomNavigationBar.getTag() != null) {
        lastTab = (int) bottomNavigationBar.getTag();
      }
      if (resultCode == Activity.RESULT_OK && data != null) {
        selectChannel = data.getParcelableExtra("channel_selected");
        lastTab = HOME_TAB;
      }
      bottomNavigationBar.setCurrentItem(lastTab);
      // selectChannel may be null when the extra is missing, and the strip is then left as it is.
      if (selectChannel != null && lastTab == HOME_TAB) {
        // On home, channel type 2 shows the news category strip; other types hide it.
        if (selectChannel.getType() == 2) {
          showNewsTool();
        } else {
          hideNewsTool();
        }
      }
    } else {
      gooidManager.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onNetworkStateChanged() {
  }

  @Override
  public void onChannelChange(Channel channel) {
    this.selectChannel = channel;
  }

  @Override
  public void onClose() {
    openHome(selectChannel);
  }

  @Override
  public void onBackPressed() {
    // A TabFragment or HomeFragment in the container takes the whole back press; the default
    // activity back runs only for other fragments or an empty container.
    Fragment fragment = getCurrentFragment();
    if (fragment != null) {
      if (fragment instanceof TabFragment) {
        ((TabFragment) fragment).onBackPressed();
        return;
      }

      if (fragment instanceof HomeFragment) {
        ((HomeFragment) fragment).onBackPressed();
        return;
      }
    }

    super.onBackPressed();
  }

  /**
   * Toggles the AHBottomNavigation view itself, apart from the llBottomBar slides below.
   */
  public void showOrHideBottomNavigation() {
    if (bottomNavigationBar.isHidden()) {
      bottomNavigationBar.restoreBottomNavigation(true);
    } else {
      bottomNavigationBar.hideBottomNavigation(true);
    }
  }

  /**
   * Returns the tool strip, loading view and bottom bar to translation 0 over 300 ms; only
   * llBottomBar's animation updates isBottomBarShowing. clearAnimation first stops any view
   * animation left on llBottomBar.
   */
  public void showBottomNavigation() {
    if (isBottomBarShowing || isBottomBarHiding) {
      return;
    }
    llBottomBar.clearAnimation();
    ViewCompat.animate(llTool)
        .translationY(0)
        .setInterpolator(new LinearOutSlowInInterpolator())
        .setDuration(300)
        .start();
    ViewCompat.animate(loadingView)
        .translationY(0)
        .setInterpolator(new LinearOutSlowInInterpolator())
        .setDuration(300)
        .start();
    ViewCompat.animate(llBottomBar)
        .translationY(0)
        .setListener(new ViewPropertyAnimatorListener() {
          @Override
          public void onAnimationStart(View view) {
            isBottomBarShowing = true;
          }

          @Override
          public void onAnimationEnd(View view) {
            isBottomBarShowing = false;
          }

          @Override
          public void onAnimationCancel(View view) {
          }
        })
        .setInterpolator(new LinearOutSlowInInterpolator())
        .setDuration(300)
        .start();
  }

  /**
   * Pushes llTool and loadingView down by their own heights and llBottomBar by llBottom's height,
   * so if llBottom is 56 px tall, llBottomBar ends at translation 56.
   */
  public void hideBottomNavigation() {
    if (isBottomBarHiding || isBottomBarShowing) {
      return;
    }
    llBottomBar.clearAnimation();
    ViewCompat.animate(llTool)
        .translationY(llTool.getHeight())
        .setInterpolator(new LinearOutSlowInInterpolator())
        .setDuration(300)
        .start();
    ViewCompat.animate(loadingView)
        .translationY(loadingView.getHeight())
        .setInterpolator(new LinearOutSlowInInterpolator())
        .setDuration(300)
        .start();
    ViewCompat.animate(llBottomBar)
        .translationY(llBottom.getHeight())
        .setInterpolator(new LinearOutSlowInInterpolator())
        .setListener(new ViewPropertyAnimatorListener() {
          @Override
          public void onAnimationStart(View view) {
            isBottomBarHiding = true;
          }

          @Override
          public void onAnimationEnd(View view) {
            isBottomBarHiding = false;
          }

          @Override
          public void onAnimationCancel(View view) {
          }
        })
        .setDuration(300)
        .start();
  }

  /**
   * Turns off the bar's own scroll-driven translation, leaving movement to the methods above.
   */
  public void fixBottomNavigationBar() {
    bottomNavigationBar.setBehaviorTranslationEnabled(false);
  }

  public int sizeBottomNavigationBar() {
    return bottomNavigationBar.getHeight();
  }

  /**
   * The null checks cover calls made before the view is bound; this version also makes the view
   * visible, which the no-argument one does not.
   */
  public void showLoading(int progress) {
    if (loadingView != null) {
      loadingView.setVisibility(View.VISIBLE);
      loadingView.show(progress);
    }
  }

  public void showLoading() {
    if (loadingView != null) {
      loadingView.show();
    }
  }

  public void hideLoading() {
    if (loadingView != null) {
      loadingView.hide();
    }
  }

  /**
   * Each call builds a new adapter with this activity as click listener and then reselects the
   * stored position, so a category picked before a rebuild stays marked: after picking 3, the new
   * strip selects 3.
   */
  public void updateNewsTools(List<Row> rows) {
    newsTabAdapter = new NewsTabAdapter(getContext(), this);
    rvTool.setLayoutManager(new CenterLayoutManager(getContext(), false));
    rvTool.setAdapter(newsTabAdapter);
    newsTabAdapter.updateItems(rows);
    newsTabAdapter.setSelectPosition(mPositionRowTypeNews);
  }

  //set vị trí category đc select khi chuyển sang tab khác
  public void setScrollTool() {
    // Does nothing before rvTool is bound.
    if (rvTool != null) rvTool.smoothScrollToPosition(mPositionRowTypeNews);
  }

  public void showNewsTool() {
    llTool.setVisibility(View.VISIBLE);
  }

  public void hideNewsTool() {
    llTool.setVisibility(View.GONE);
  }

  /**
   * Null until updateNewsTools has created the adapter.
   */
  public Row getSelectNewsTab() {
    if (newsTabAdapter != null) {
      return newsTabAdapter.getSelectTab();
    }
    return null;
  }

  /**
   * Only rows of type "tab" change the stored category and reload news, and the reload happens
   * only when home shows a NewsFragment; homeFragment must already be set by openHome. Every click
   * scrolls the strip to the clicked row.
   */
  @Override
  public void onRecyclerClickedListener(View view, Row row, int position) {
    if (row.type.equals("tab")) {
      mPositionRowTypeNews = position;
      Timber.d("OnClickNewsCategory:%s", row.tab.title);
      if (homeFragment.getCurrentFragment() instanceof NewsFragment) {
        ((NewsFragment) homeFragment.getCurrentFragment()).loadNewsKeywords(row);
      }
    }
    rvTool.smoothScrollToPosition(position);
  }

  @Override
  public void onRecyclerInnerViewClickedListener(View parentView, Row obj, int position) {
  }

  public int getPositionRowTypeNews() {
    return mPositionRowTypeNews;
  }
}
