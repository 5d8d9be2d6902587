package jp.co.ralsanor.gootopsp.view.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.StandIn;
import jp.co.ralsanor.gootopsp.entity.User;
import jp.co.ralsanor.gootopsp.entity.UserPointEntity;
import jp.co.ralsanor.gootopsp.repository.ApiV3Repository;
import jp.co.ralsanor.gootopsp.repository.ApiV3RepositoryTest;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.view.channel.config.ConfigChannelActivity;
import jp.co.ralsanor.gootopsp.view.channel.list.ChannelListActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchI7Test {

    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(100);
        }
    }

    static void dump(View v, String indent) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(indent + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ");
    }

    static void png(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("/tmp/i7/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== png " + file);
        dump(root, "   ");
    }

    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void explore() throws Exception {
        StandIn.start();
        ApiV3RepositoryTest.resetSingleton();
        ApiV3Repository.getInstance(RuntimeEnvironment.getApplication()).setUser(new User("i7-test"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        HomeFragment hf = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        System.out.println("== tabs " + hf.tabLayout.getTabCount() + " pages " + hf.viewPager.getAdapter().getCount() + " cur " + hf.viewPager.getCurrentItem() + " header top " + hf.header.getTop() + " tool " + home.llTool.getVisibility());
        png(home, "home");

        App.getInstance().userPoint.setValue(new UserPointEntity(true, "山田", "1234567"));
        settle();
        System.out.println("== name " + hf.tvNameUser.getText() + " point " + hf.tvValuesPoint.getText() + " viewName " + hf.viewName.getVisibility() + " viewLogin " + hf.viewLogin.getVisibility());

        hf.tabLayout.getTabAt(2).select();
        settle();
        System.out.println("== after tab 2: cur " + hf.viewPager.getCurrentItem() + " header top " + hf.header.getTop() + " tool " + home.llTool.getVisibility() + " sel " + home.selectChannel.getType());
        png(home, "home-news");
        hf.viewPager.setCurrentItem(0);
        settle();
        System.out.println("== after swipe 0: tab " + hf.tabLayout.getSelectedTabPosition() + " header top " + hf.header.getTop() + " tool " + home.llTool.getVisibility());

        ViewGroup nav = home.bottomNavigationBar;
        nav.getChildAt(1).performClick();
        settle();
        Fragment cur = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        System.out.println("== settings tab: " + cur + " children " + cur.getChildFragmentManager().getFragments());
        png(home, "settings");

        nav.getChildAt(2).performClick();
        settle();
        ShadowActivity.IntentForResult forResult = shadowOf(home).getNextStartedActivityForResult();
        System.out.println("== channels: " + forResult.intent + " code " + forResult.requestCode);

        ChannelListActivity list = Robolectric.buildActivity(ChannelListActivity.class, forResult.intent).setup().get();
        settle();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            ImageView img = c.findViewById(R.id.image_view_channel);
            System.out.println("   card " + i + " top " + c.getTop() + " bottom " + c.getBottom() + " img " + img.getDrawable());
        }
        png(list, "list");

        list.findViewById(R.id.text_view_settings).performClick();
        settle();
        ShadowActivity.IntentForResult cfgIntent = shadowOf(list).getNextStartedActivityForResult();
        System.out.println("== config: " + cfgIntent.intent + " code " + cfgIntent.requestCode);
        ConfigChannelActivity cfg = Robolectric.buildActivity(ConfigChannelActivity.class, cfgIntent.intent).setup().get();
        settle();
        png(cfg, "config");
        RecyclerView crv = cfg.findViewById(R.id.recycler_view);
        View row0 = crv.getChildAt(0);
        View handle = row0.findViewById(R.id.image_view_holder);
        int h = row0.getHeight();
        float x = handle.getLeft() + handle.getWidth() / 2f;
        float y = row0.getTop() + h / 2f;
        System.out.println("== row h " + h + " x " + x + " y " + y + " rows " + crv.getChildCount());
        touch(crv, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 12; i++) {
            touch(crv, MotionEvent.ACTION_MOVE, x, y + i * h / 4f);
            shadowOf(Looper.getMainLooper()).idle();
        }
        touch(crv, MotionEvent.ACTION_UP, x, y + 3 * h);
        settle();
        for (int i = 0; i < crv.getChildCount(); i++) {
            System.out.println("   row " + i + " " + ((TextView) crv.getChildAt(i).findViewById(R.id.text_view)).getText());
        }
        cfg.findViewById(R.id.text_view_right_nav).performClick();
        settle();
        System.out.println("== saved " + PrefUtil.getString(cfg, "pref", "channel_order", "") + " finishing " + cfg.isFinishing());
        shadowOf(list).receiveResult(cfgIntent.intent, Activity.RESULT_CANCELED, null);
        settle();
        png(list, "list2");

        rv = list.findViewById(R.id.recycler_view);
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.text_view_title).performClick();
        settle();
        Intent data = shadowOf(list).getResultIntent();
        System.out.println("== picked " + shadowOf(list).getResultCode() + " " + data + " finishing " + list.isFinishing());
        shadowOf(home).receiveResult(forResult.intent, shadowOf(list).getResultCode(), data);
        settle();
        hf = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        System.out.println("== home again: pos " + home.currentPosition + " cur " + hf.viewPager.getCurrentItem() + " tool " + home.llTool.getVisibility());
        png(home, "home-picked");

        nav.getChildAt(1).performClick();
        settle();
        nav.getChildAt(2).performClick();
        settle();
        forResult = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        settle();
        System.out.println("== empty pick: pos " + home.currentPosition + " frag " + home.getSupportFragmentManager().findFragmentById(R.id.fragment_container));

        home.onBackPressed();
        settle();
        System.out.println("== back on settings: finishing " + home.isFinishing());
    }
}
