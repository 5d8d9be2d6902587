package jp.co.ralsanor.gootopsp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host here, and does the host's part and no more: it starts
 * the stand-in servers (StandIn), then the manifest's launcher activity, lets the main looper and
 * clock run, and starts each activity that a screen hands on to. For each screen it prints the
 * activity's name and visible texts and saves a PNG under target/screens/. With -Dtaps=idName,idName
 * it taps those views (or, where no id has that name, the first view with that content description),
 * in turn, on the screens as they come. Run it with: mvn test -Dtest=Launcher [-Dtaps=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    private int screen;

    @Test
    public void launch() throws Exception {
        System.out.println("== stand-in servers at " + StandIn.start());
        Deque<String> taps = new ArrayDeque<>(Arrays.asList(System.getProperty("taps", "").split(",")));
        taps.remove("");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.setComponent(RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0).activityInfo.getComponentName());
        while (intent != null && screen < 30) {
            if (intent.getComponent() == null) {
                System.out.println("== hands on outside the app: " + intent);
                return;
            }
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle();
            show(activity);
            intent = shadowOf(activity).getNextStartedActivity();
            while (intent == null && !taps.isEmpty()) {
                String name = taps.poll();
                View view = activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
                if (view == null) {
                    // No id of that name: the first view described by it, such as a bottom-bar item.
                    ArrayList<View> described = new ArrayList<>();
                    activity.getWindow().getDecorView().findViewsWithText(described, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                    view = described.isEmpty() ? null : described.get(0);
                }
                System.out.println("== tap " + name + (view == null ? ": not on this screen" : ""));
                if (view != null) {
                    view.performClick();
                    settle();
                    intent = shadowOf(activity).getNextStartedActivity();
                    if (intent == null && !activity.isFinishing()) {
                        show(activity);
                    }
                }
            }
        }
    }

    /** Lets the main looper and the clock run, with time for background work to post back. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(100);
        }
    }

    private void show(Activity activity) throws Exception {
        screen++;
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + screen + ": " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", String.format("%02d-%s.png", screen, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
