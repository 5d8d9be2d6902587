/*
 * Checks under Robolectric that the app's data-bound layouts inflate through the generated binder
 * mapper, and that bound rows show the expected texts and colours. One themed context and its
 * inflater are shared by the tests, and the Gson instance turns single-quoted JSON into Row and
 * Game objects. Most tests set a variable on one binding, force it with executePendingBindings and
 * read the views. The adapter test instead drives TopicsRecyclerAdapter by creating and binding a
 * holder per row, then gathers every text through texts(), which recurses into nested bindings and
 * inner lists.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.DataBinderMapperImpl;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Game;
import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.view.base.AppRecyclerViewHolder;
import jp.co.ralsanor.gootopsp.view.news.TopicsRecyclerAdapter;
import jp.co.ralsanor.gootopsp.view.uipart.AppRecyclerAction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The data-bound layouts, their bindings and the rules the feed rows are drawn with. Rows come from
 * JSON parsed as ApiV3Repository parses it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /**
     * The application is wrapped in AppTheme so that views inflated here resolve the theme
     * attributes their layouts refer to.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);
    /**
     * With this policy, camel-case Java fields are read from snake_case keys, so a field areaName
     * reads "area_name". Field names that already contain underscores map to themselves.
     */
    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    /**
     * Turns every single quote into a double quote, so JSON can be written in Java strings without
     * escapes. A value can therefore never contain a literal single quote.
     */
    private <T> T json(String text, Class<T> type) {
        return gson.fromJson(text.replace('\'', '"'), type);
    }

    /**
     * Resolves a colour resource through the themed context, so the expected value matches what
     * the bound views were given.
     */
    private int color(int id) {
        return context.getResources().getColor(id);
    }

    @Test
    public void everyLayoutTheMapperRegistersInflatesThroughDataBindingUtil() throws Exception {
        // A layout counts as data-bound only if the mapper maps its root tag, "layout/<name>_0",
        // back to that same layout id. Every other field of R.layout is skipped.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != id) {
                continue;
            }
            count++;
            // The parent FrameLayout only supplies layout params, and attachToParent is false, so
            // the root is returned detached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
            assertNotNull(field.getName(), binding);
            // The binding must be reachable again from its root view, which is how adapters and
            // the texts helper find it later.
            assertSame(field.getName(), binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Every tag the compiler left was read and cleared by a binding, includes too.
            assertUntagged(field.getName(), binding.getRoot());
        }
        // Pins how many data-bound layouts the mapper registers. Adding or removing one means
        // changing this number.
        assertEquals(51, count);
    }

    /**
     * Walks the whole tree depth first and fails on the first view whose tag is not null, naming
     * the layout and the tag it found.
     */
    private static void assertUntagged(String layout, View view) {
        assertTrue(layout + ": " + view.getTag(), view.getTag() == null);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertUntagged(layout, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void nullSafeChainsLeaveTheViewsEmpty() {
        // Inflating without a parent is enough here, because only the texts are read.
        RowArticleSingleS001Binding binding = RowArticleSingleS001Binding.inflate(inflater);
        binding.setRow(json("{'type':'article','article':{'id':'a1','title':'T','timestamp':1719802800,"
                + "'provider':{'name':'P'}}}", Row.class));
        // Without this call the binding would only apply the row on a later frame, and the
        // assertions would read the old texts.
        binding.executePendingBindings();
        assertEquals("T", binding.title.getText().toString());

        // A recycled row whose next Row has no article is emptied, not left with the old texts.
        binding.setRow(json("{'type':'article'}", Row.class));
        // Row.article is null after the second setRow, so title, provider and published must all
        // fall back to empty strings rather than keep the previous row's texts.
        binding.executePendingBindings();
        assertEquals("", binding.title.getText().toString());
        assertEquals("", binding.provider.getText().toString());
        assertEquals("", binding.published.getText().toString());
    }

    @Test
    public void readArticlesAreGreyed() {
        RowArticleSingleS001Binding binding = RowArticleSingleS001Binding.inflate(inflater);
        // Marks the article id "read" as read. The finally block removes it again so that other
        // tests see an empty cache.
        App.readArticleCache.put("read", "https://news.example/read");
        try {
            binding.setRow(json("{'type':'article','article':{'id':'read','title':'T'}}", Row.class));
            binding.executePendingBindings();
            // The read article's title takes the secondary text colour, and the next row, whose id
            // is not in the cache, switches back to the normal one.
            assertEquals(color(R.color.colorSecondaryText), binding.title.getCurrentTextColor());

            binding.setRow(json("{'type':'article','article':{'id':'unread','title':'T'}}", Row.class));
            binding.executePendingBindings();
            assertEquals(color(R.color.colorLightBlack), binding.title.getCurrentTextColor());
        } finally {
            App.readArticleCache.remove("read");
        }
    }

    @Test
    public void scoreCellsFollowTheGameStatus() {
        ItemHsBaseballScrSingleM001Binding binding = ItemHsBaseballScrSingleM001Binding.inflate(inflater);
        // Status 1 shows both scores black, even for the side that is behind.
        binding.setVariable(1, json("{'status_id':1,'home_score':1,'visitor_score':3}", Game.class));
        // The game is passed through setVariable by its variable id, not through a typed setter.
        binding.executePendingBindings();
        assertEquals(color(R.color.tw__composer_black), binding.hsBaseballHomeScore.getCurrentTextColor());
        assertEquals(color(R.color.tw__composer_black), binding.hsBaseballVisitorScore.getCurrentTextColor());

        // Otherwise the side behind is grey.
        binding.setVariable(1, json("{'status_id':2,'home_score':1,'visitor_score':3}", Game.class));
        binding.executePendingBindings();
        assertEquals("1", binding.hsBaseballHomeScore.getText().toString());
        // With status 2, home 1 is behind visitor 3, so the home cell turns grey and the visitor
        // cell stays black. The score text itself is still shown.
        assertEquals(color(R.color.statusColorGray), binding.hsBaseballHomeScore.getCurrentTextColor());
        assertEquals(color(R.color.tw__composer_black), binding.hsBaseballVisitorScore.getCurrentTextColor());

        // A soccer cell puts the start time, not a score, in its kick-off slot.
        ItemSoccerScrSingleM001Binding soccer = ItemSoccerScrSingleM001Binding.inflate(inflater);
        // The status and score are set as well, so the test shows that start_display_time wins in
        // this slot even for a game that has a score.
        soccer.setVariable(1, json("{'status_id':2,'home_score':1,'start_display_time':'19:00'}", Game.class));
        soccer.executePendingBindings();
        assertEquals("19:00", soccer.timeOfKickOff.getText().toString());
    }

    @Test
    public void weatherRowShowsAreaDayAndTemperatures() {
        RowWeatherTopS001Binding binding = RowWeatherTopS001Binding.inflate(inflater);
        // 2024-07-01 03:00 UTC, a Monday in every time zone from UTC-3 to UTC+14.
        binding.setRow(json("{'type':'weather','weather':{'area_name':'東京','timestamp':1719802800,"
                + "'max_kion':31,'min_kion':24}}", Row.class));
        binding.executePendingBindings();
        assertEquals("東京", binding.areaName.getText().toString());
        // The date reads as month/day followed by the weekday in parentheses, and each temperature
        // gets a "°c" suffix.
        assertEquals("7/1 (月)", binding.date.getText().toString());
        assertEquals("31°c", binding.maxTemp.getText().toString());
        assertEquals("24°c", binding.minTemp.getText().toString());
    }

    @Test
    public void everyRowKindOfTheTopicsAdapterShowsItsTexts() {
        // Each entry holds the row's JSON first, then the texts that must appear somewhere in the
        // drawn row. The "layout" key picks which row layout the adapter uses.
        String[][] expected = {
                {"{'type':'article','layout':'row_article_single_s_001','article':{'title':'S1','provider':{'name':'S1p'}}}", "S1", "S1p"},
                {"{'type':'article','layout':'row_article_single_s_002','article':{'title':'S2','provider':{'name':'S2p'}}}", "S2", "S2p"},
                {"{'type':'article','layout':'row_article_bnr_single_m_001','article':{'title':'BM1'}}", "BM1"},
                {"{'type':'article','layout':'row_article_bnr_single_s_001','article':{'title':'BS1'}}", "BS1"},
                {"{'type':'article','layout':'row_article_bnr_single_s_002','article':{'title':'BS2'}}", "BS2"},
                {"{'type':'article','layout':'row_article_alert_s_001','article':{'prefix':'速報','title':'AL'}}", "速報", "AL"},
                {"{'type':'tab','layout':'row_tab_rat_single_s_001','tab':{'title':'TAB'}}", "TAB"},
                {"{'type':'article','layout':'row_article_pic_single_m_001','article':{'title':'P1','provider':{'name':'P1p'}}}", "P1", "P1p"},
                {"{'type':'article','layout':'row_article_pic_single_m_002','article':{'title':'P2'}}", "P2"},
                {"{'type':'article','layout':'row_article_pic_single_m_003','article':{'title':'P3','summary':'P3s'}}", "P3", "P3s"},
                {"{'type':'article','layout':'row_article_pic_single_m_004','article':{'title':'P4'}}", "P4"},
                {"{'type':'articles','layout':'row_article_pic_carousel_m_001','articles':[{'title':'C1','provider':{'name':'C1p'}},{'title':'C2'}]}", "C1", "C1p", "C2"},
                {"{'type':'baseball','layout':'row_baseball_bs_single_m_001','baseball':{'title':'BB1'}}", "BB1"},
                {"{'type':'baseball','layout':'row_baseball_bs_single_m_002','baseball':{'title':'BB2','games':[{'home_team':'H9',"
                        + "'visitor_team':'V9','home_team_area':'東京','round':'1回戦','status_id':2,'home_score':3,'visitor_score':1}]}}",
                        "BB2", "H9", "V9", "(東京)", "1回戦", "3"},
                {"{'type':'soccer','layout':'row_soccer_scr_single_m_001','soccer':{'title':'SC','games':[{'home_team':'H11',"
                        + "'visitor_team':'V11','status':'試合終了','description':'第1節','status_id':2,'home_score':2,'visitor_score':0}]}}",
                        "SC", "H11", "V11", "試合終了", "第1節", "2"},
                {"{'type':'articles','layout':'row_article_nav_double_s_001','articles':[{'title':'N1'},{'title':'N2'}]}", "N1", "N2"},
                {"{'type':'twitter','layout':'row_twitter_single_m_001','twitter':{'name':'TW','sname':'@tw','summary':'TWs'}}", "TW", "@tw", "TWs"},
                {"{'type':'article','layout':'row_article_linkbtn_single_s_001','article':{'title':'LINK'}}", "LINK"},
                {"{'type':'weather','layout':'row_weather_top_s_001','weather':{'area_name':'大阪','max_kion':30,'min_kion':22}}", "大阪", "30°c", "22°c"},
                {"{'type':'text','layout':'row_text_heading_single_s_001','text':{'content':'HEAD'}}", "HEAD"},
        };
        // Joins every entry's JSON into one array. The buffer holds only "[" before the first row,
        // so a comma is added only from the second row on.
        StringBuilder feed = new StringBuilder("[");
        for (String[] row : expected) {
            feed.append(feed.length() > 1 ? "," : "").append(row[0]);
        }
        // The TypeToken subclass keeps the generic type List<Row> at runtime, which fromJson needs
        // in order to build Row elements instead of maps.
        List<Row> rows = gson.fromJson(feed.append("]").toString().replace('\'', '"'),
                new TypeToken<List<Row>>() { }.getType());

        // The listener does nothing because no view is clicked in this test.
        TopicsRecyclerAdapter adapter = new TopicsRecyclerAdapter(context, new AppRecyclerAction.RecyclerListener() {
            @Override
            public void onRecyclerClickedListener(View view, Row row, int position) {
            }

            @Override
            public void onRecyclerInnerViewClickedListener(View view, Row row, int position) {
            }
        });
        adapter.updateItems(rows);
        FrameLayout parent = new FrameLayout(context);
        // Rows are created and bound in feed order, so position indexes both rows and expected.
        for (int position = 0; position < rows.size(); position++) {
            // As RecyclerView does it: the holder is made for the row's type, then bound.
            AppRecyclerViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            // bindViewHolder sets up the holder's bindings, but pending bindings still run inside
            // texts(), which executes them on every bound view it meets.
            adapter.bindViewHolder(holder, position);
            List<String> texts = texts(holder.getView(), new ArrayList<>());
            // Starts at 1 to skip the JSON string. Each further text only has to be contained in
            // the collected list, so extra texts and their order do not matter.
            for (int i = 1; i < expected[position].length; i++) {
                assertTrue(rows.get(position).layout + " shows " + texts, texts.contains(expected[position][i]));
            }
        }
    }

    /**
     * The texts a row shows, with the cells it adds and the items of an inner list drawn too.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<String> texts(View view, List<String> out) {
        // Each root or included layout that has its own binding is executed before its text is
        // read, so nested views show the bound values rather than empty ones.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            binding.executePendingBindings();
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        // An inner list's items are drawn by creating and binding a holder per item right here, so
        // they appear whether or not the list has been laid out. Because RecyclerView is a
        // ViewGroup, the else branch keeps its own children from also being walked.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) view, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                texts(holder.itemView, out);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        // The same list is filled by every recursive call and returned, so the caller gets all
        // texts in tree order.
        return out;
    }
}
