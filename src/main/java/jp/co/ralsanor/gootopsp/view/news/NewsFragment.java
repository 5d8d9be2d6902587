/*
 * Shows news topics in a swipe-to-refresh list and gets its data from NewsPresenter through the
 * NewsView callbacks. While the list is empty, each connection change asks for the tab list. A tab
 * load hands the tabs to HomeActivity's news tools and then loads topics for the saved tab or the
 * first tab. Tab clicks, keyword requests from outside and pull-to-refresh all go through
 * loadNews. The parent HomeFragment's loader is shown or hidden only while this fragment is its
 * current page, and on failure an error layout replaces the list.
 */
package jp.co.ralsanor.gootopsp.view.news;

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
import jp.co.ralsanor.gootopsp.util.Tracker;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment;
import jp.co.ralsanor.gootopsp.view.home.HandleScrollChangeTabLayout;
import jp.co.ralsanor.gootopsp.view.home.HomeActivity;
import jp.co.ralsanor.gootopsp.view.home.HomeFragment;
import jp.co.ralsanor.gootopsp.view.uipart.AppRecyclerAction;

import timber.log.Timber;

public class NewsFragment extends BaseFragment<NewsPresenter> implements AppRecyclerAction.RecyclerListener, NewsView {


    @BindView(R.id.rvTopics)
    RecyclerView rvTopics;
    @BindView(R.id.include_error_network)
    ConstraintLayout mIncludeErrorNetwork;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Both fields stay null until initView runs, which is why changeLayout and isOnTop check them.
     */
    TopicsRecyclerAdapter topicsRecyclerAdapter;

    LinearLayoutManager linearLayoutManager;

    @Override
    public int getLayout() {
        return R.layout.fragment_news;
    }

    @Override
    public void initView(View view) {
        // A new presenter is created and attached each time the view is built.
        mPresenter = new NewsPresenter();
        mPresenter.attachView(this);

        linearLayoutManager = new LinearLayoutManager(getContext());

        topicsRecyclerAdapter = new TopicsRecyclerAdapter(getContext(), this);
        rvTopics.setAdapter(topicsRecyclerAdapter);
        rvTopics.setLayoutManager(linearLayoutManager);
        rvTopics.addOnScrollListener(new HandleScrollChangeTabLayout(this, 2));

        ConnectionLiveData connectionLiveData = new ConnectionLiveData(App.getInstance());
        // The fragment is the lifecycle owner here. The connection value must not be null, or
        // requireNonNull throws.
        connectionLiveData.observe(this, connection -> changeLayout(Objects.requireNonNull(connection).getIsConnected()));

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorGoo, R.color.colorPrimary, R.color.colorGoo);
        // The refresh runs 800 ms after the pull. The spinner keeps turning until a topic success
        // or a load failure stops it.
        swipeRefresh.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                onActionRefresh();
            }, 800);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, before the view exists. The parent fragment it passes can be
        // null when there is no parent fragment.
        onAttachToParentFragment(getParentFragment());
    }

    /**
     * Tabs are fetched only while the adapter is empty, so a connection change does not reload
     * topics that are already shown.
     */
    private void changeLayout(boolean isNetwork) {


        if (topicsRecyclerAdapter != null && topicsRecyclerAdapter.getItemCount() == 0) {
                getTopicTab();
        }
    }

    /**
     * Hides HomeActivity's news tools while the tabs load. The false argument reaches the
     * repository as shouldForMemory.
     */
    void getTopicTab() {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).hideNewsTool();
        }
        mPresenter.getTopicTabs(false);
    }

    /**
     * Passes shouldForMemory unchanged to the presenter, which passes it to the repository.
     */
    private void loadNews(List<String> keywords, boolean shouldForMemory) {
        mPresenter.getTopic(keywords, shouldForMemory);
    }

    /**
     * A tab row loads its keywords with shouldForMemory set to true. Every other row type goes to
     * BaseFragment's handler.
     */
    @Override
    public void onRecyclerClickedListener(View view, Row row, int position) {
        if (row.type.equals("tab")) {
            Timber.d("OnClickNewsCategory:%s", (row.tab.title));
            loadNews(row.tab.keywords, true);
        } else super.onRecyclerClickedListener(view, row, position);
    }

    /**
     * Unlike a tab click, this logs a channel-select tracking event and loads with shouldForMemory
     * set to false. Rows of any other type are ignored.
     */
    public void loadNewsKeywords(Row row) {
        if (row.type.equals("tab")) {
            Tracker.trackEvent(Tracker.Event.PUSH_NEWS_SELECT_CHANNEL, Tracker.Param.CHANNEL, row.tab.title);
            loadNews(row.tab.keywords, false);
        }
    }

    /**
     * The error layout is hidden first. The news tools become visible only while the parent
     * HomeFragment's current page is this fragment, but they receive the tabs whenever the host is
     * a HomeActivity.
     */
    @Override
    public void onTabLoadSuccess(List<Row> tabs) {
        hideErrorLayout();
        Fragment newsFragmentParent = getParentFragment();
        if (getActivity() instanceof HomeActivity) {
            if (newsFragmentParent instanceof HomeFragment && ((HomeFragment) newsFragmentParent).getCurrentFragment() instanceof NewsFragment) {
                ((HomeActivity) getActivity()).showNewsTool();
            }

            ((HomeActivity) getActivity()).updateNewsTools(tabs);
        }

        // getActivity is cast here without a type check, so this line assumes the host is a
        // HomeActivity. If no tab has been saved, the first tab is loaded, if there is one.
        Row tabSaved = ((HomeActivity) getActivity()).getSelectNewsTab();
        if (tabSaved != null) {
            loadNews(tabSaved.tab.keywords, false);
        } else if (!tabs.isEmpty()) loadNews(tabs.get(0).tab.keywords, false);
    }


    @Override
    public void onTopicLoadSuccess(List<Row> rows) {
        // The spinner stops at once. The list change runs 300 ms later, scrolling to the top
        // before the new rows replace the old ones.
        swipeRefresh.setRefreshing(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideErrorLayout();
                rvTopics.smoothScrollToPosition(0);
                topicsRecyclerAdapter.updateItems(rows);
                if (getActivity() instanceof HomeActivity){
                    ((HomeActivity) getActivity()).setScrollTool();
                }
            }
        }, 300);
    }

    /**
     * The error layout, which hides the list, appears 500 ms after the spinner stops.
     */
    @Override
    public void onLoadingFailed(String reason) {
        swipeRefresh.setRefreshing(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showErrorLayout();
            }
        }, 500);
    }

    /**
     * Hides the parent's loader only when this fragment is the HomeFragment's current page. It
     * then tells childListener the refresh is done, but only if childListener is set and this
     * fragment is visible.
     */
    @Override
    public void onHideLoading() {
        Fragment newsFragmentParent = getParentFragment();
        if (newsFragmentParent instanceof HomeFragment) {
            final HomeFragment homeFragment = (HomeFragment) newsFragmentParent;
            if (homeFragment.getCurrentFragment() instanceof NewsFragment) {
                homeFragment.hideLoading();
            }
        }
        if (childListener != null && isVisible()) {
            childListener.onRefreshDone();
        }
    }

    /**
     * The same current-page check as in onHideLoading stops a news page that is not current from
     * showing the parent's loader.
     */
    @Override
    public void onShowLoading() {
        Fragment newsFragmentParent = getParentFragment();
        if (newsFragmentParent instanceof HomeFragment) {
            final HomeFragment homeFragment = (HomeFragment) newsFragmentParent;
            if (homeFragment.getCurrentFragment() instanceof NewsFragment) {
                homeFragment.showLoading();
            }
        }
    }

    /**
     * Reloads only the tab that HomeActivity has saved, with shouldForMemory set to true. If no
     * tab is saved, or the host is some other activity, nothing loads.
     */
    @Override
    public void onActionRefresh() {
        if (getActivity() instanceof HomeActivity) {
            Row tabSaved = ((HomeActivity) getActivity()).getSelectNewsTab();
            if (tabSaved != null) {
                loadNews(tabSaved.tab.keywords, true);
            }
        }
    }


    /**
     * Returns true only when the list has items and the first item is fully visible. For example,
     * with ten rows scrolled by half a row, the first fully visible position is 1, so this returns
     * false.
     */
    public boolean isOnTop() {
        return topicsRecyclerAdapter != null &&
                topicsRecyclerAdapter.getItemCount() != 0 &&
                linearLayoutManager != null &&
                linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
    }

    /**
     * Swaps the two layouts so that exactly one of the error view and the list is visible.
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
