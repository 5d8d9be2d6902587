/*
 * Checks the Top and News channels inside HomeActivity. open() builds Home, and select() asks
 * HomeFragment for a channel type and finds the page among its child fragments. Expected rows come
 * from the repository: served() asks getTopics for the keywords a screen used, expected() turns
 * each Row into the texts its view must show, and assertRowsShow() compares them row by row.
 * Reflection reaches the SwipeRefreshLayout listener and the presenters' LiveData, so
 * pull-to-refresh can be fired and observers counted. The "jobs" tests follow what a user sees;
 * the "rules" tests cover filtering, rebinding and read state.
 */
package jp.co.ralsanor.gootopsp.view.news;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.ButterKnifeClicks;
import jp.co.ralsanor.gootopsp.StandIn;
import jp.co.ralsanor.gootopsp.entity.Article;
import jp.co.ralsanor.gootopsp.entity.Base;
import jp.co.ralsanor.gootopsp.entity.Game;
import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.entity.User;
import jp.co.ralsanor.gootopsp.repository.ApiV3Repository;
import jp.co.ralsanor.gootopsp.repository.ApiV3RepositoryTest;
import jp.co.ralsanor.gootopsp.util.LocationUtil;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.util.RowsArticleUtils;
import jp.co.ralsanor.gootopsp.view.base.AppRecyclerViewHolder;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment;
import jp.co.ralsanor.gootopsp.view.home.HomeActivity;
import jp.co.ralsanor.gootopsp.view.home.HomeFragment;
import jp.co.ralsanor.gootopsp.view.top.TopFragment;
import jp.co.ralsanor.gootopsp.view.webview.WebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Top (注目) and News channels as HomeActivity hosts them, against the stand-in API server.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

    /**
     * The application cast to App, passed to LocationUtil, PrefUtil and the repository.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can take Home through pause, stop and restart.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    /**
     * Set by select(), which looks it up again each time because openHome can put a new fragment
     * in the container.
     */
    private HomeFragment homeFragment;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        ButterKnifeClicks.enable();
        ApiV3RepositoryTest.resetSingleton();
        repository().setUser(new User("feeds-test"));
        // Each test starts with area 101 saved, so the weather row shows 札幌.
        LocationUtil.setLocation(app, "101", "札幌", "/weather/101");
    }

    @After
    public void tearDown() throws Exception {
        // readArticleCache is static, so an article read in one test would still be greyed in the
        // next unless it is cleared.
        App.readArticleCache.clear();
        ApiV3RepositoryTest.resetSingleton();
    }

    private ApiV3Repository repository() {
        return ApiV3Repository.getInstance(app);
    }

    /** Lets the main looper and clock run, with time for the HTTP calls to post back. */
    private static void settle() throws InterruptedException {
        // 12 rounds give 3.6 s of looper time and 1.2 s of real time.
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(100);
        }
    }

    /** Starts the home screen and selects the channel of that type, as a tap on its tab does. */
    private <T extends Fragment> T open(int channelType, Class<T> page) throws Exception {
        // A fresh controller each call, so an open() after serverDown() builds a Home that uses
        // the new repository.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        return select(channelType, page);
    }

    private <T extends Fragment> T select(int channelType, Class<T> page) throws Exception {
        // Lets Home finish starting before the channel is selected.
        settle();
        homeFragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        homeFragment.selectChannel(channelType);
        settle();
        // Returns the first child fragment of the wanted class; other pages in the pager may also
        // be among the children.
        for (Fragment fragment : homeFragment.getChildFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return page.cast(fragment);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.rvTopics);
    }

    /** Scrolls the row into view and lets its bindings run. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // The row must be scrolled to and laid out before its holder exists.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position);
    }

    private static int find(RecyclerView list, String layout) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Compares each view type with the number RowsArticleUtils gives the layout name, and
            // returns the first match.
            if (list.getAdapter().getItemViewType(i) == RowsArticleUtils.getRowType(layout)) {
                return i;
            }
        }
        throw new AssertionError("no " + layout);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // The TextView and ViewGroup checks are separate branches. Children are visited depth
        // first in child order, so get(0) is the first text in the view tree.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The rows the repository holds for these keywords (the cache the screen just filled). */
    private Base served(String... keywords) throws Exception {
        MutableLiveData<Base> data = new MutableLiveData<>();
        repository().getTopics(data, Arrays.asList(keywords), false);
        // Idling delivers a value posted to the main looper. getValue() is null if nothing was
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        return data.getValue();
    }

    /** The texts a row's data must show: titles, names, team names. */
    private static List<String> expected(Row row) {
        List<String> out = new ArrayList<>();
        switch (row.type) {
            case "weather": out.add(row.weather.area_name); break;
            case "text": out.add(row.text.content); break;
            case "article": out.add(row.article.title); break;
            case "articles":
                // For a carousel, only the first article's title is expected.
                for (Article article : row.layout.contains("carousel") ? row.articles.subList(0, 1) : row.articles) {
                    out.add(article.title);
                }
                break;
            case "twitter": out.addAll(Arrays.asList(row.twitter.name, row.twitter.sname, row.twitter.summary)); break;
            case "baseball":
            case "soccer":
                // A sports row carries either baseball or soccer data; whichever is non-null gives
                // the title and the games.
                out.add(row.baseball != null ? row.baseball.title : row.soccer.title);
                List<Game> games = row.baseball != null ? row.baseball.games : row.soccer.games;
                // A row with null games only needs its title.
                for (Game game : games == null ? new ArrayList<Game>() : games) {
                    out.add(game.homeTeam);
                    out.add(game.visitorTeam);
                }
                break;
            // Any other type fails, so each row type a feed serves must be listed here.
            default: throw new AssertionError(row.type);
        }
        return out;
    }

    /** Checks that every row of the list shows its data, in the order served; returns the layouts seen. */
    private List<String> assertRowsShow(RecyclerView list, List<Row> rows) {
        List<String> layouts = new ArrayList<>();
        // The counts are compared first, so a filtered or extra row fails before any text check.
        assertEquals(rows.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < rows.size(); i++) {
            // Each row is scrolled to before reading, since only laid-out rows have views.
            List<String> shown = texts(row(list, i).itemView);
            for (String text : expected(rows.get(i))) {
                // The message names the layout, the missing text and all the texts seen.
                assertTrue(rows.get(i).layout + " shows " + text + " in " + shown, shown.contains(text));
            }
            layouts.add(rows.get(i).layout);
        }
        return layouts;
    }

    private static void pullToRefresh(Fragment page) throws Exception {
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling its
        // onRefresh() does what a completed pull does, without a gesture, and ties the helper to
        // that field name in the library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.getView().findViewById(R.id.swipeRefresh))).onRefresh();
        settle();
    }

    private RecyclerView strip() {
        // The category strip lives in Home's layout, outside the page.
        return home.findViewById(R.id.rvTool);
    }

    private void tapCategory(String title) throws Exception {
        RecyclerView strip = strip();
        // Goes through the strip positions and taps the first whose texts contain the title.
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder tab = row(strip, i);
            if (texts(tab.itemView).contains(title)) {
                tab.itemView.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no category " + title);
    }

    private static String weatherArea(RecyclerView list) {
        // The area name is the first text of the first weather row.
        return texts(row(list, find(list, "row_weather_top_s_001")).itemView).get(0);
    }

    private static boolean showsError(Fragment page) {
        // The error counts only when the error view is shown and the list is hidden; either alone
        // is not enough.
        return page.getView().findViewById(R.id.include_error_network).getVisibility() == View.VISIBLE
                && list(page).getVisibility() == View.GONE;
    }

    private int titleColor(RecyclerView list, int position) {
        // The title view's current text colour, which turns grey once the article is read.
        return ((TextView) row(list, position).itemView.findViewById(R.id.title)).getCurrentTextColor();
    }

    /** How many active observers the page's presenter holds on its live data of that name. */
    private static int observers(Fragment page, String liveData) throws Exception {
        // Reads BaseFragment's private mPresenter, then the named field on the presenter's own
        // class (getDeclaredField ignores superclasses), then LiveData's mActiveCount, its count
        // of active observers.
        Field presenter = BaseFragment.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        Object loader = presenter.get(page);
        Field data = loader.getClass().getDeclaredField(liveData);
        data.setAccessible(true);
        Field active = LiveData.class.getDeclaredField("mActiveCount");
        active.setAccessible(true);
        return active.getInt(data.get(loader));
    }

    private void serverDown() throws Exception {
        // Drops the current singleton so that repository() builds a new one.
        ApiV3RepositoryTest.resetSingleton();
        String api = System.getProperty("gootopsp.api.base");
        // The repository created inside the try block is built while the base property names an
        // unreachable server, so it keeps that base.
        System.setProperty("gootopsp.api.base", "http://127.0.0.1:9/api/gooapp/");
        try {
            repository();
        } finally {
            // Restored at once, so instances built after the next reset use the normal base again.
            System.setProperty("gootopsp.api.base", api);
        }
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void topShowsTheRowsForTheSavedAreaAndItsWeatherRowOpensTheWeatherChannel() throws Exception {
        // Type 1 opens TopFragment.
        RecyclerView list = list(open(1, TopFragment.class));
        assertEquals("札幌", weatherArea(list));
        // The Top feed has a heading row containing 注目.
        assertTrue(texts(row(list, find(list, "row_text_heading_single_s_001")).itemView).contains("注目"));
        assertTrue(list.getAdapter().getItemCount() > 5);

        // Tapping the weather row moves Home to channel type 3.
        row(list, find(list, "row_weather_top_s_001")).itemView.performClick();
        settle();
        assertEquals(3, home.selectChannel.getType());
    }

    @Test
    public void topPullToRefreshFetchesAgain() throws Exception {
        TopFragment top = open(1, TopFragment.class);
        // The area changes after the first load, so only a fresh fetch can show 仙台.
        LocationUtil.setLocation(app, "201", "仙台", "/weather/201");
        pullToRefresh(top);
        assertEquals("仙台", weatherArea(list(top)));
        // The refresh reuses the page's one observer on topics instead of adding another.
        assertEquals(1, observers(top, "topics"));
    }

    @Test
    public void topAfterAChangeOfWeatherAreaFetchesFreshRows() throws Exception {
        open(1, TopFragment.class);
        // As the settings screen does when an area is picked; then home opens again.
        LocationUtil.setLocation(app, "201", "仙台", "/weather/201");
        // changed_location tells Home to fetch fresh rows the next time it opens.
        PrefUtil.putBoolean(app, "user", "changed_location", true);
        home.openHome(null);
        assertEquals("仙台", weatherArea(list(select(1, TopFragment.class))));
        // The default is true, so this passes only if false was stored, meaning Home cleared the
        // flag.
        assertFalse(PrefUtil.getBoolean(app, "user", "changed_location", true));
    }

    @Test
    public void newsFillsTheStripWithoutTopAndShowsTheFirstCategory() throws Exception {
        // Type 2 opens NewsFragment.
        NewsFragment news = open(2, NewsFragment.class);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip().getAdapter().getItemCount(); i++) {
            titles.add(texts(row(strip(), i).itemView).get(0));
        }
        // The strip lists seven categories, without 注目, the Top heading.
        assertEquals(Arrays.asList("国内", "国際", "経済", "エンタメ", "スポーツ", "IT・科学", "くらし"), titles);
        // The page shows the first category's rows, headed 国内・社会・政治.
        assertTrue(texts(row(list(news), find(list(news), "row_text_heading_single_s_001")).itemView).contains("国内・社会・政治"));
    }

    @Test
    public void newsCategoryTapLoadsItsRowsAndStaysSelected() throws Exception {
        open(2, NewsFragment.class);
        tapCategory("国際");
        NewsFragment news = select(2, NewsFragment.class);
        // Row 1 holds the 国際 heading, and the page still has one topics observer.
        assertTrue(texts(row(list(news), 1).itemView).contains("国際・海外"));
        assertEquals(1, observers(news, "topics"));

        // Opening Home again keeps 国際 selected.
        home.openHome(null);
        news = select(2, NewsFragment.class);
        assertTrue(texts(row(list(news), 1).itemView).contains("国際・海外"));
    }

    @Test
    public void newsPullToRefreshReloadsTheSelectedCategory() throws Exception {
        NewsFragment news = open(2, NewsFragment.class);
        tapCategory("経済");
        LocationUtil.setLocation(app, "201", "仙台", "/weather/201");
        // The area change before the refresh shows a fresh fetch, while the selected category
        // stays 経済.
        pullToRefresh(news);
        assertEquals("仙台", weatherArea(list(news)));
        assertTrue(texts(row(list(news), 1).itemView).contains("経済・株価・為替"));
    }

    @Test
    public void everyServedRowLayoutShowsItsData() throws Exception {
        List<String> layouts = new ArrayList<>();
        TopFragment top = open(1, TopFragment.class);
        List<Row> topRows = new ArrayList<>();
        // The Top rows as served, less types 5 and 16, which Top leaves out (see
        // topLeavesOutTheRowsOfTypes5And16).
        for (Row row : served("注目").rows) {
            int type = RowsArticleUtils.getRowType(row.layout);
            if (type != 5 && type != 16) {
                topRows.add(row);
            }
        }
        layouts.addAll(assertRowsShow(list(top), topRows));
        NewsFragment news = select(2, NewsFragment.class);
        // These keywords are the first News category's, so served() returns the rows the page just
        // loaded.
        layouts.addAll(assertRowsShow(list(news), served("国内", "社会", "政治").rows));
        // The sports rows are fetched by tapping the category, then read with its keywords.
        tapCategory("スポーツ");
        layouts.addAll(assertRowsShow(list(news), served("スポーツ", "野球", "サッカー").rows));

        // Together the three feeds must show each listed layout at least once.
        for (String layout : Arrays.asList("row_article_single_s_001",
                "row_article_bnr_single_m_001", "row_article_bnr_single_s_001", "row_article_bnr_single_s_002",
                "row_article_alert_s_001", "row_article_pic_single_m_001", "row_article_pic_single_m_003",
                "row_article_pic_carousel_m_001", "row_article_nav_double_s_001", "row_article_linkbtn_single_s_001",
                "row_text_heading_single_s_001", "row_twitter_single_m_001", "row_weather_top_s_001",
                "row_baseball_bs_single_m_001", "row_baseball_bs_single_m_002", "row_soccer_scr_single_m_001")) {
            assertTrue(layout, layouts.contains(layout));
        }
        View soccer = row(list(news), find(list(news), "row_soccer_scr_single_m_001")).itemView;
        // The soccer row's cellParent holds three children.
        assertEquals(3, ((LinearLayout) soccer.findViewById(R.id.cellParent)).getChildCount());
        // A width above zero shows each score view was laid out, not left at zero size.
        assertTrue(soccer.findViewById(R.id.soccerHomeScore).getWidth() > 0);
        View baseball = row(list(news), find(list(news), "row_baseball_bs_single_m_002")).itemView;
        assertTrue(baseball.findViewById(R.id.hsBaseballHomeScore).getWidth() > 0);
    }

    @Test
    public void anArticleTapOpensItsPageAndItIsGreyedAsReadOnReturn() throws Exception {
        TopFragment top = open(1, TopFragment.class);
        RecyclerView list = list(top);
        int position = find(list, "row_article_single_s_001");
        // The colour before the tap, to compare with after the return.
        int unread = titleColor(list, position);
        String title = ((TextView) row(list, position).itemView.findViewById(R.id.title)).getText().toString();

        row(list, position).itemView.performClick();
        // Tapping an article opens WebViewActivity with its title and an article url on the test
        // server, ending in ?from=app.
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").matches("http://127\\.0\\.0\\.1:\\d+/news/article/a\\d+\\?from=app"));
        // A row that came without an action opens nothing.
        top.onRecyclerClickedListener(list, new Gson().fromJson("{\"type\":\"article\",\"article\":{\"title\":\"見出し\"}}", Row.class), 0);
        // The Row built from JSON has no action, so no activity is queued.
        assertNull(shadowOf(home).getNextStartedActivity());

        // Pause and stop, then restart, start and resume, as on return from the page, so the list
        // rebinds with the read colour.
        controller.pause().stop();
        controller.restart().start().resume();
        settle();
        assertEquals(ContextCompat.getColor(app, R.color.colorSecondaryText), titleColor(list, position));
        assertNotEquals(unread, titleColor(list, position));
    }

    @Test
    public void withTheServerDownAndNothingCachedTopAndNewsShowTheNetworkError() throws Exception {
        // The server goes down before the first open, so the first fetch fails with nothing
        // cached.
        serverDown();
        TopFragment top = open(1, TopFragment.class);
        assertTrue(showsError(top));
        NewsFragment news = select(2, NewsFragment.class);
        assertTrue(showsError(news));
        // Each network change while the list is empty asks for the tabs again, through one observer.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        // Two broadcasts still leave one observer on tabs.
        assertEquals(1, observers(news, "tabs"));
    }

    @Test
    public void newsWithNoCategoryBesidesTopShowsAnEmptyStrip() throws Exception {
        NewsFragment news = open(2, NewsFragment.class);
        // Called directly with an empty list, as when the server gives no category besides Top.
        news.onTabLoadSuccess(new ArrayList<>());
        settle();
        assertEquals(0, strip().getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void topLeavesOutTheRowsOfTypes5And16() throws Exception {
        RecyclerView list = list(open(1, TopFragment.class));
        List<Integer> served = new ArrayList<>();
        for (Row row : served("注目").rows) {
            served.add(RowsArticleUtils.getRowType(row.layout));
        }
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.add(list.getAdapter().getItemViewType(i));
        }
        // Both types must be served, or the filter goes untested.
        assertTrue(served.contains(5) && served.contains(16));
        // removeAll drops every occurrence; the types left must be shown in served order.
        served.removeAll(Arrays.asList(5, 16));
        assertEquals(served, shown);
    }

    @Test
    public void aRebindKeepsEachRowsOwnLayoutWhicheverRowWasTypedLast() throws Exception {
        RecyclerView list = list(open(2, NewsFragment.class));
        TopicsRecyclerAdapter adapter = (TopicsRecyclerAdapter) list.getAdapter();
        List<Row> rows = served("国内", "社会", "政治").rows;
        // The nav and link rows have different view types, so each rebind follows a
        // getItemViewType call for the other one.
        int nav = find(list, "row_article_nav_double_s_001");
        int link = find(list, "row_article_linkbtn_single_s_001");
        for (int i = 0; i < rows.size(); i++) {
            AppRecyclerViewHolder holder = (AppRecyclerViewHolder) row(list, i);
            // Another row is typed last before this row's rebind.
            adapter.getItemViewType(i == nav ? link : nav);
            // onBindViewHolder must take the layout from the position bound, not from the last
            // getItemViewType call.
            adapter.onBindViewHolder(holder, i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue(rows.get(i).layout, texts(holder.itemView).containsAll(expected(rows.get(i))));
        }
        // The nav row keeps its two children after all the rebinds.
        assertEquals(2, ((ViewGroup) row(list, nav).itemView).getChildCount());
    }

    @Test
    public void aReadArticleIsGreyedInEveryListAndOthersAreNot() throws Exception {
        RecyclerView top = list(open(1, TopFragment.class));
        List<String> domestic = new ArrayList<>();
        for (Row row : served("国内", "社会", "政治").rows) {
            // Only rows with an article have a title to match.
            if (row.article != null) {
                domestic.add(row.article.title);
            }
        }
        String read = null;
        // Walks Top from the start until a type 1 row whose title is also in the first News
        // category. That row is tapped so it counts as read.
        for (int i = 0; read == null; i++) {
            TextView title = row(top, i).itemView.findViewById(R.id.title);
            if (top.getAdapter().getItemViewType(i) == 1 && domestic.contains(title.getText().toString())) {
                read = title.getText().toString();
                row(top, i).itemView.performClick();
            }
        }

        // Opening Home again shows News with the read cache filled.
        home.openHome(null);
        RecyclerView news = list(select(2, NewsFragment.class));
        int grey = ContextCompat.getColor(app, R.color.colorSecondaryText);
        int greyed = 0;
        int ungreyed = 0;
        for (int i = 0; i < news.getAdapter().getItemCount(); i++) {
            // Only these view types are checked for the title colour.
            if (Arrays.asList(1, 2, 8, 9, 13).contains(news.getAdapter().getItemViewType(i))) {
                TextView title = row(news, i).itemView.findViewById(R.id.title);
                boolean isRead = title.getText().toString().equals(read);
                // A title must be grey exactly when it is the read one.
                assertEquals(title.getText().toString(), isRead, title.getCurrentTextColor() == grey);
                greyed += isRead ? 1 : 0;
                ungreyed += isRead ? 0 : 1;
            }
        }
        // Exactly one row is greyed, and at least one is not.
        assertEquals(1, greyed);
        assertTrue(ungreyed > 0);
    }

    @Test
    public void aFailedRefreshWithCachedRowsKeepsTheListInsteadOfTheErrorView() throws Exception {
        // A first open with the server up fills the cache.
        open(1, TopFragment.class);
        serverDown();
        // Home is then rebuilt against the unreachable server and still shows the cached rows.
        TopFragment top = open(1, TopFragment.class);
        int rows = list(top).getAdapter().getItemCount();
        pullToRefresh(top);
        // The failed refresh keeps the list and its row count.
        assertFalse(showsError(top));
        assertEquals(rows, list(top).getAdapter().getItemCount());
        assertTrue(rows > 0);
    }
}
