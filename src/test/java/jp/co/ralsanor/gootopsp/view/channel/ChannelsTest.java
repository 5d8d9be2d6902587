/*
 * Exercises the channel list and the order screen after StandIn.start(), with ApiV3Repository
 * reset and given a fresh User before each test. Screens are built directly with Robolectric, and
 * settle() lets both the main looper clock and other threads run. Rows are read from laid-out view
 * holders, so helpers like titles() only see the rows on screen. Order changes are driven by real
 * touch events on the drag handles. The saved order is then checked in the "pref" preferences, in
 * the channel list on return, and in the Home pager.
 */
package jp.co.ralsanor.gootopsp.view.channel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.ButterKnifeClicks;
import jp.co.ralsanor.gootopsp.StandIn;
import jp.co.ralsanor.gootopsp.entity.Channel;
import jp.co.ralsanor.gootopsp.entity.User;
import jp.co.ralsanor.gootopsp.repository.ApiV3Repository;
import jp.co.ralsanor.gootopsp.repository.ApiV3RepositoryTest;
import jp.co.ralsanor.gootopsp.util.ChannelUtils;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.view.channel.config.ConfigChannelActivity;
import jp.co.ralsanor.gootopsp.view.channel.config.ConfigChannelAdapter;
import jp.co.ralsanor.gootopsp.view.channel.list.ChannelListActivity;
import jp.co.ralsanor.gootopsp.view.home.HomeActivity;
import jp.co.ralsanor.gootopsp.view.home.HomePagerAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The channel list that Home opens, and the screen where the channels are put in order.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {

    @Before
    public void setUp() throws Exception {
        // StandIn starts before the repository singleton is reset and rebuilt, so the new instance
        // is created after it.
        StandIn.start();
        ButterKnifeClicks.enable();
        // Clears any repository singleton another test left, so getInstance builds a fresh one
        // holding this test's user.
        ApiV3RepositoryTest.resetSingleton();
        ApiV3Repository.getInstance(RuntimeEnvironment.getApplication()).setUser(new User("channels-test"));
    }

    @After
    public void tearDown() throws Exception {
        // Clearing again after the test keeps this user out of later tests.
        ApiV3RepositoryTest.resetSingleton();
    }

    /**
     * Ten rounds each move the paused looper clock 300 ms (3 s in all) and sleep 50 ms of real
     * time. Work finished on other threads can then post back and be run in a later round.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(50);
        }
    }

    private static <T extends Activity> T start(Class<T> type) throws InterruptedException {
        T activity = Robolectric.buildActivity(type).setup().get();
        settle();
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        // Works only for a position that is laid out. findViewHolderForAdapterPosition returns
        // null otherwise, and this line throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> titles(RecyclerView list, int titleId) {
        List<String> titles = new ArrayList<>();
        // Reads as many rows as the list has child views and takes child i to be adapter position
        // i, which holds while the list is scrolled to the top.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(titleId)).getText().toString());
        }
        return titles;
    }

    private static List<String> channelTitles() {
        List<String> titles = new ArrayList<>();
        // The titles are only collected if loadChannel calls back before it returns, since the
        // list is returned right away.
        ChannelUtils.loadChannel(channels -> {
            for (Channel channel : channels) titles.add(channel.getTitle());
        });
        return titles;
    }

    /** Taps a view and lets the main looper run, which also lets ButterKnife take the next tap. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // recycle() hands the event back to the pool once it has been dispatched.
        event.recycle();
    }

    /** Presses a row's handle and moves the finger the given number of rows on, and half a row past. */
    public static void drag(RecyclerView list, int row, int rows) throws InterruptedException {
        // Touches go to the list, not the handle, so the list's item touch handling sees the whole
        // gesture. The coordinates are therefore in the list's frame.
        View item = list.getChildAt(row);
        View handle = item.findViewById(R.id.image_view_holder);
        // x is the handle's centre and y the row's vertical centre.
        float x = handle.getLeft() + handle.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Each step moves a quarter row, so |rows|*4+2 steps end half a row past the target. For
        // rows = 2 that is 10 steps, or 2.5 row heights.
        int steps = Math.abs(rows) * 4 + 2;
        for (int step = 1; step <= steps; step++) {
            // signum sets the direction: a negative rows moves the finger up.
            touch(list, MotionEvent.ACTION_MOVE, x, y + Math.signum(rows) * step * item.getHeight() / 4f);
            // 20 ms between moves lets the list run posted work, such as moving rows, before the
            // next move.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Lifting at the last position drops the row there.
        touch(list, MotionEvent.ACTION_UP, x, y + Math.signum(rows) * steps * item.getHeight() / 4f);
        settle();
    }

    /**
     * NATIVE graphics mode makes draw() render real pixels, which the colour checks below read
     * back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void channelListShowsOverlappingColouredCardsAndReturnsTheTappedOne() throws Exception {
        ChannelListActivity activity = start(ChannelListActivity.class);
        RecyclerView cards = activity.findViewById(R.id.recycler_view);
        List<Channel> channels = new ArrayList<>();
        // The channels in the order ChannelUtils gives, to compare with each card.
        ChannelUtils.loadChannel(channels::addAll);

        assertEquals(channels.size(), cards.getAdapter().getItemCount());
        // Only the cards on screen are compared, in the same order.
        assertEquals(channelTitles().subList(0, cards.getChildCount()), titles(cards, R.id.text_view_title));
        // The second card starts above the first card's bottom, so the cards overlap.
        assertTrue(row(cards, 1).getTop() < row(cards, 0).getBottom());
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = row(cards, i);
            View title = card.findViewById(R.id.text_view_title);
            Bitmap drawn = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
            card.draw(new Canvas(drawn));
            // The pixel at the card's horizontal centre and the title's vertical middle must be
            // the channel's colour.
            assertEquals(Color.parseColor(channels.get(i).getColor()),
                    drawn.getPixel(card.getWidth() / 2, title.getTop() + title.getHeight() / 2));
            assertNotNull(((ImageView) card.findViewById(R.id.image_view_channel)).getDrawable());
            assertEquals(Color.parseColor(channels.get(i).getColor()),
                    ((GradientDrawable) title.getBackground()).getColor().getDefaultColor());
            // A state change redraws the edge from its drawable's state, which is the card's own.
            Drawable edge = card.findViewById(R.id.border_item).getBackground();
            // After the pressed state is set, the edge is drawn alone into the cleared bitmap. Its
            // left edge at mid-height must still be the channel's colour.
            edge.setState(new int[] {android.R.attr.state_pressed});
            drawn.eraseColor(Color.TRANSPARENT);
            edge.draw(new Canvas(drawn));
            assertEquals(Color.parseColor(channels.get(i).getColor()), drawn.getPixel(edge.getBounds().left, edge.getBounds().centerY()));
        }

        // Tapping a card's image finishes the list and returns that channel under
        // "channel_selected".
        tap(row(cards, 2).findViewById(R.id.image_view_channel));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Channel picked = shadowOf(activity).getResultIntent().getParcelableExtra("channel_selected");
        assertEquals(channels.get(2).getType(), picked.getType());
    }

    @Test
    public void finishReturnsNothingAndSettingsOpensTheOrderScreen() throws Exception {
        ChannelListActivity activity = start(ChannelListActivity.class);

        tap(activity.findViewById(R.id.text_view_settings));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ConfigChannelActivity.class.getName(), started.intent.getComponent().getClassName());
        // The order screen is opened for a result with request code 1003.
        assertEquals(1003, started.requestCode);

        tap(activity.findViewById(R.id.text_view_finish));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Finish reports RESULT_OK with no data. HomeTest checks that Home treats such a result as
        // no pick.
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void rowsAreDraggedByTheirHandlesAndSaveStoresTheOrder() throws Exception {
        ConfigChannelActivity activity = start(ConfigChannelActivity.class);
        RecyclerView rows = activity.findViewById(R.id.recycler_view);

        // Row 0 dragged two rows down lands third: ホーム, トップ, ニュース becomes トップ, ニュース, ホーム.
        drag(rows, 0, 2);
        assertEquals(Arrays.asList("トップ", "ニュース", "ホーム"), titles(rows, R.id.text_view).subList(0, 3));
        // Row 2 (ホーム) dragged one row up then swaps places with ニュース.
        drag(rows, 2, -1);
        assertEquals(Arrays.asList("トップ", "ホーム", "ニュース"), titles(rows, R.id.text_view).subList(0, 3));

        tap(activity.findViewById(R.id.text_view_right_nav));
        // The stored order is the rows' channel type numbers, comma-joined in row order. Only the
        // first three rows moved, so the rest keep their places.
        assertEquals("1,0,2,3,4,5,6,10", PrefUtil.getString(activity, "pref", "channel_order", ""));
        // Saving also finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSavedOrderComesBackInTheListAndTheHomePager() throws Exception {
        ChannelListActivity list = start(ChannelListActivity.class);
        tap(list.findViewById(R.id.text_view_settings));
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        // The order screen is built from the intent the list started, as the system would build
        // it.
        ConfigChannelActivity config = Robolectric.buildActivity(ConfigChannelActivity.class, started.intent).setup().get();
        settle();
        // The adapter's onItemMove(7, 0) below moves the eighth row to the top directly, without a
        // touch gesture.
        RecyclerView rows = config.findViewById(R.id.recycler_view);
        ((ConfigChannelAdapter) rows.getAdapter()).onItemMove(7, 0);
        settle();
        // Read before saving, this is the order the screen stores.
        List<String> order = titles(rows, R.id.text_view);
        tap(config.findViewById(R.id.text_view_right_nav));

        // Even a cancelled result makes the list show the saved order.
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        settle();
        RecyclerView cards = list.findViewById(R.id.recycler_view);
        assertEquals("ランキング", order.get(0));
        assertEquals(order.subList(0, cards.getChildCount()), titles(cards, R.id.text_view_title));

        // A Home built afterwards uses the same order for its pager.
        HomeActivity home = start(HomeActivity.class);
        List<String> pages = new ArrayList<>();
        for (Channel channel : ((HomePagerAdapter) ((ViewPager) home.findViewById(R.id.pager)).getAdapter()).getCategories()) {
            pages.add(channel.getTitle());
        }
        // The pager holds every channel, in the order ChannelUtils now gives, beginning with the
        // saved rows.
        assertEquals(channelTitles(), pages);
        assertEquals(order, pages.subList(0, order.size()));
    }
}
