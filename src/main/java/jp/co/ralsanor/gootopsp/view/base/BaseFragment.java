/*
 * Base for MVP fragments. onCreateView inflates the subclass layout, binds ButterKnife views and
 * calls initView; onAttach takes the host activity as a BaseFragmentListener when it implements
 * one, and onDestroyView drops the listener and detaches the presenter. It is also the default
 * click handler for recycler rows: it works out the row's action and, for "url", opens
 * WebViewActivity with a title and URL taken from the row, records read article ids in a shared
 * cache, and sends a tracking event from top or news screens.
 */
package jp.co.ralsanor.gootopsp.view.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Channel;
import jp.co.ralsanor.gootopsp.entity.Genre;
import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.util.StringUtil;
import jp.co.ralsanor.gootopsp.util.Tracker;
import jp.co.ralsanor.gootopsp.view.home.HomeActivity;
import jp.co.ralsanor.gootopsp.view.news.NewsFragment;
import jp.co.ralsanor.gootopsp.view.top.TopFragment;
import jp.co.ralsanor.gootopsp.view.uipart.AppMessageView;
import jp.co.ralsanor.gootopsp.view.uipart.AppRecyclerAction;
import jp.co.ralsanor.gootopsp.view.webview.WebViewActivity;

import timber.log.Timber;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements MvpView, AppRecyclerAction.RecyclerListener {

    /**
     * Callbacks the host activity implements; picked up in onAttach.
     */
    public interface BaseFragmentListener {
        void onChannelChange(Channel channel);
        void onClose();
        void onNetworkStateChanged();
    }

    /**
     * Callbacks a parent fragment implements; set only through onAttachToParentFragment.
     */
    public interface ChildFragmentListener {
        void onScroll(boolean isOnTop, int channelType);
        void onHideHeader(boolean hide);
        void onRefreshDone();
    }

    /**
     * Set in onAttach only when the context implements the interface, and cleared in
     * onDestroyView, so users must check for null.
     */
    public BaseFragmentListener mListener;
    public ChildFragmentListener childListener;
    protected Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(getLayout(), container, false);

        // Binds @BindView fields such as messageView against the inflated root before initView
        // uses them.
        ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public abstract int getLayout();
    public abstract void initView(View view);

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActionRefresh() {
    }

    @Override
    public void showMessage(String message) {
        // messageView is bound as optional and is null when the layout has no such view.
        if (messageView != null) {
            messageView.show(message);
        }
    }

    @BindView(R.id.messageView)
    protected AppMessageView messageView;

    protected P mPresenter;

    @Override
    public void onDestroyView() {
        // The listener is cleared before the presenter detaches; onAttach sets it again when the
        // fragment is attached anew.
        mListener = null;
        if (mPresenter != null) mPresenter.detachView();
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement BaseFragmentListener leaves mListener unchanged
        // instead of failing the attach.
        try {
            mListener = (BaseFragmentListener) context;
        } catch (ClassCastException e) {
        }
    }

    /**
     * Must be called by the parent fragment itself; a fragment that does not implement
     * ChildFragmentListener is ignored and any earlier childListener is kept.
     */
    public void onAttachToParentFragment(Fragment fragment) {
        if (fragment instanceof ChildFragmentListener) {
            childListener = (ChildFragmentListener) fragment;
        }
    }

    @Override
    public void onRecyclerClickedListener(View view, Row row, int positionInRecycler) {
        // Stays "none" when row or its type is null, for "voice" rows and for any type not listed,
        // so a click on those opens nothing.
        String action = "none";

        if (null == row || row.type == null) {
            action = "none";
        }
        else {

            switch (row.type) {
                case "article": {
                    // Single-item rows take the action from their one item; list rows ("articles",
                    // "youtubes") index their list with positionInRecycler, which must be within
                    // its bounds.
                    action = row.article.action;
                    break;
                }
                case "articles": {
                    action = row.articles.get(positionInRecycler).action;
                    break;
                }
                case "youtubes": {
                    action = row.youtubes.get(positionInRecycler).action;
                    break;
                }
                case "baseball": {
                    action = row.baseball.action;
                    break;
                }
                case "voice": {
                    break;
                }
                case "soccer": {
                    // The clicked game is picked later in the url branch by positionInRecycler
                    // from row.soccer.games.
                    action = "url"; // hard coded action. つねにurl。
                    break;
                }
                case "weather": {
                    action = row.weather.action;
                    break;
                }
                case "tab": {
                    action = row.tab.action;
                    break;
                }
                case "twitter": {
                    action = row.twitter.action;
                    break;
                }
            }
        }

        // Only "url" is handled; any other action, including a null one, does nothing.
        switch(action != null ? action : "none") {
            case "url":
                Timber.d("ACTION:url");
                // Types without a case below, such as "youtubes" or "tab", leave title and url as
                // empty strings.
                String title = "";
                String url = "";
                List<String> genreNames = new ArrayList<>();
                switch (row.type) {
                    case "article": {
                        title = row.article.title;
                        url = row.article.url;
                        if (row.article.genres != null) {
                            for (Genre g : row.article.genres) {
                                genreNames.add(g.name);
                            }
                        }
                        // Marks the article as read by storing id to URL in the app-wide
                        // readArticleCache; articles without an id are not recorded.
                        if (row.article.id != null) {
                            App.readArticleCache.put(row.article.id, row.article.url);
                        }
                        break;
                    }
                    case "articles": {
                        title = row.articles.get(positionInRecycler).title;
                        url = row.articles.get(positionInRecycler).url;
                        if (row.articles.get(positionInRecycler).genres != null) {
                            for (Genre g : row.articles.get(positionInRecycler).genres) {
                                genreNames.add(g.name);
                            }
                        }
                        // Same read marking as for a single article, applied to the clicked item
                        // of the list.
                        if (row.articles.get(positionInRecycler).id != null) {
                            App.readArticleCache.put(row.articles.get(positionInRecycler).id, row.articles.get(positionInRecycler).url);
                        }
                        break;
                    }
                    case "baseball": {
                        // Baseball, weather and twitter rows use fixed titles; only the URL comes
                        // from the row.
                        title = "高校野球";
                        url = row.baseball.url;
                        break;
                    }
                    case "soccer": {
                        // For example, a click on the third game passes positionInRecycler 2, so
                        // games.get(2) supplies both title and url.
                        title = row.soccer.games.get(positionInRecycler).title;
                        url = row.soccer.games.get(positionInRecycler).url;
                        break;
                    }
                    case "weather": {
                        title = "天気予報";
                        url = row.weather.weather_url;
                        break;
                    }
                    case "twitter": {
                        title = "ツイート";
                        url = row.twitter.url;
                        break;
                    }
                }
                // Built with the application context and started through the fragment's own
                // startActivity.
                Intent intNews = new Intent(App.getInstance(), WebViewActivity.class);
                // Only TopFragment and NewsFragment add a source_screen extra and send a tracking
                // event; other subclasses open the page with just title and url.
                if (this instanceof TopFragment) {
                    intNews.putExtra("source_screen", getString(R.string.channel_top));
                    Tracker.trackEvent(Tracker.Event.PUSH_HOT_NEWS_ARTICLE,Tracker.Param.URL, url);
                } else if (this instanceof NewsFragment) {
                    intNews.putExtra("source_screen", getString(R.string.channel_news));
                    Tracker.trackEvent(Tracker.Event.PUSH_NEWS_ARTICLE,Tracker.Param.URL, url);
                }
                intNews.putExtra("title", title);
                // The URL goes through StringUtil.urlAddFrApp only here; the tracking events above
                // receive it unchanged.
                intNews.putExtra("url", StringUtil.urlAddFrApp(url));
                startActivity(intNews);
                break;
        }
    }

    @Override
    public void onRecyclerInnerViewClickedListener(View view, Row row, int position) {

    }

    /**
     * Returns null when the given activity, which may itself be null, is not a HomeActivity.
     */
    public HomeActivity getHomeActivity(Activity activity) {
        if (activity instanceof HomeActivity) {
            return (HomeActivity) activity;
        }
        else {
            return null;
        }
    }
}
