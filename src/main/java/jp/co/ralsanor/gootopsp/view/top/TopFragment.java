/*
 * Shows topic rows in a pull-to-refresh RecyclerView and swaps in an error layout when loading
 * fails. TopPresenter fetches articles and calls back through TopView. Loading indicators go to
 * the parent HomeFragment only while this fragment is the parent's current page. A connectivity
 * observer starts a load whenever the list is still empty, and a pull refresh reloads after 800
 * ms. isOnTop reports whether the first row is fully visible.
 */
package jp.co.ralsanor.gootopsp.view.top;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.List;
import java.util.Objects;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.util.ConnectionLiveData;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.util.Tracker;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment;
import jp.co.ralsanor.gootopsp.view.home.HandleScrollChangeTabLayout;
import jp.co.ralsanor.gootopsp.view.home.HomeFragment;
import jp.co.ralsanor.gootopsp.view.news.TopicsRecyclerAdapter;
import jp.co.ralsanor.gootopsp.view.uipart.AppRecyclerAction;

/**
 * TopFragment, draw topics news in top.
 */
public class TopFragment extends BaseFragment<TopPresenter> implements TopView, AppRecyclerAction.RecyclerListener {

    LinearLayoutManager linearLayoutManager;
    TopicsRecyclerAdapter topicsRecyclerAdapter;
    @BindView(R.id.rvTopics)
    RecyclerView rvTopics;
    @BindView(R.id.include_error_network)
    ConstraintLayout mIncludeErrorNetwork;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @Override
    public int getLayout() {
        return R.layout.fragment_top;
    }


    /**
     * init ui
     *
     * @param view
     */
    @Override
    public void initView(View view) {
        // The presenter is attached before the connectivity observer is registered, because that
        // observer's callback uses mPresenter.
        mPresenter = new TopPresenter();
        mPresenter.attachView(this);

        topicsRecyclerAdapter = new TopicsRecyclerAdapter(getContext(), this);

        linearLayoutManager = new LinearLayoutManager(getContext());

        rvTopics.setLayoutManager(linearLayoutManager);
        rvTopics.setAdapter(topicsRecyclerAdapter);

        rvTopics.addOnScrollListener(new HandleScrollChangeTabLayout(this, 1));

        topicsRecyclerAdapter.setOnClickWeatherListener(() -> {
            Tracker.trackEvent(Tracker.Event.PUSH_HOT_NEWS_WEATHER);
            Fragment fragment = getParentFragment();
            // A weather tap switches the parent to channel 3 only when this fragment is the
            // parent's current page; in any other case it only records the tracking event.
            if (fragment instanceof HomeFragment) {

                HomeFragment homeFragment = (HomeFragment) fragment;
                Fragment currentFragment = homeFragment.getCurrentFragment();

                if (currentFragment instanceof TopFragment) {
                    homeFragment.selectChannel(3);
                }
            }
        });

        // The observer is bound to this fragment's lifecycle, and a null connection value throws.
        new ConnectionLiveData(App.getInstance())
                .observe(this, connection -> changeLayout(Objects.requireNonNull(connection).getIsConnected()));

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorGoo, R.color.colorPrimary, R.color.colorGoo);

        // The refresh waits 800 ms before it reloads.
        swipeRefresh.setOnRefreshListener(() -> new Handler().postDelayed(() -> onActionRefresh(), 800));
    }

    /**
     * Load topics when the connection state changes and the list is still empty.
     */
    private void changeLayout(boolean isConnected) {

        // The connection value is not used: any update that arrives while the list is empty,
        // connected or not, starts a load with the "changed_location" flag from the "user"
        // preferences, which defaults to false.
        if (topicsRecyclerAdapter != null && topicsRecyclerAdapter.getItemCount() == 0) {

            boolean changedLocationPage = PrefUtil.getBoolean(getContext(), "user", "changed_location", false);

            mPresenter.getArticle(changedLocationPage);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        onAttachToParentFragment(getParentFragment());
    }

    @Override
    public void onTopicLoadSuccess(final List<Row> rows) {
        // The spinner stops at once, but the rows appear 500 ms later, after the error layout is
        // hidden.
        swipeRefresh.setRefreshing(false);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                hideErrorLayout();
                topicsRecyclerAdapter.updateItems(rows);
            }
        }, 500);

    }


    @Override
    public void onHideLoading() {
        Fragment parentFragment = getParentFragment();
        // Only the parent's current page may hide the parent's loading indicator, so a background
        // tab that finishes loading cannot hide another tab's spinner.
        if (parentFragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) parentFragment;

            Fragment currentFragment = homeFragment.getCurrentFragment();
            if (currentFragment instanceof TopFragment) {
                homeFragment.hideLoading();
            }
        }

        // The refresh-done callback fires only while this fragment is visible and a listener has
        // been set.
        if (childListener != null && isVisible()) {
            childListener.onRefreshDone();
        }
    }

    @Override
    public void onShowLoading() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof HomeFragment) {

            HomeFragment homeFragment = (HomeFragment) fragment;
            Fragment currentFragment = homeFragment.getCurrentFragment();

            if (currentFragment instanceof TopFragment) {
                homeFragment.showLoading();
            }
        }
    }


    @Override
    public void onLoadingFailed(String msg) {

        swipeRefresh.setRefreshing(false);

        // The error layout appears 500 ms after the spinner is stopped, in place of the list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showErrorLayout();
            }
        }, 500);

    }

    @Override

    public void onActionRefresh() {
        // Passing true ignores the stored changed_location flag, so a manual refresh always
        // requests with true.
        mPresenter.getArticle(true);
    }

    public boolean isOnTop() {
        boolean onTop = false;
        // An empty list or a missing layout manager gives false. Otherwise the result is true only
        // when position 0 is completely visible, so a partly scrolled first row counts as not on
        // top.
        if (topicsRecyclerAdapter != null && topicsRecyclerAdapter.getItemCount() != 0) {

            if (linearLayoutManager != null) {
                int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

                if (position == 0) {
                    onTop = true;
                }
            }
        }
        return onTop;
    }

    /**
     * The error layout and the list take turns: when one is visible, the other is gone.
     */
    public void showErrorLayout() {
        mIncludeErrorNetwork.setVisibility(View.VISIBLE);
        rvTopics.setVisibility(View.GONE);
    }

    public void hideErrorLayout() {
        mIncludeErrorNetwork.setVisibility(View.GONE);
        rvTopics.setVisibility(View.VISIBLE);
    }


}
