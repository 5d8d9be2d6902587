package jp.co.ralsanor.gootopsp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import jp.co.ralsanor.gooid.sdk.WebEngine;
import jp.co.ralsanor.gootopsp.view.channel.ChannelsTest;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedList;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host here, and does the host's part and no more: it starts
 * the stand-in servers (StandIn), then the manifest's launcher activity, lets the main looper and
 * clock run, starts each activity that a screen hands on to (pausing and stopping the one under it),
 * and when a screen closes, destroys it, restarts the one under it, hands it the closed screen's
 * result if it asked for one and resumes it (an outside app, such as the browser, returns at once). For
 * each screen it prints the activity's name and visible texts and saves a PNG under target/screens/.
 * With -Dtaps=a,b,... it taps, in turn, on the screens as they come: a view by its id name, the row
 * of a list by "idName#position", a view or dialog button by its text, "menu:idName" for an options
 * item ("menu:home" for Up), "back", "drag:idName#row:rows" to move a list row by its handle, or
 * "form:action?fields" to send a form of the ID pages shown, whose web engine it plays (WebEngine),
 * as "form:Login?gooid=testuser&password=testpass". With -Dlink=url it starts from that app link
 * instead, handed in with its resolved data as Play services would; with -Dstart=class, from that
 * activity of the manifest, as a shell's "am start" would.
 * Run it with: mvn test -Dtest=Launcher [-Dtaps=...] [-Dlink=...|-Dstart=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    private int screen;

    @Test
    public void launch() throws Exception {
        System.out.println("== stand-in servers at " + StandIn.start());
        Deque<String> taps = new ArrayDeque<>(Arrays.asList(System.getProperty("taps", "").split(",")));
        // Splitting "" gives one empty entry; removing it leaves no taps when -Dtaps is unset.
        taps.remove("");
        Application app = RuntimeEnvironment.getApplication();
        // The platform creates the manifest's content providers when the process starts.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Providers are created before any activity, as at process start.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        String link = System.getProperty("link");
        Intent intent = link == null ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setPackage(app.getPackageName());
        // The first matching activity is taken; this throws if none matches.
        intent.setComponent(app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.getComponentName());
        if (System.getProperty("start") != null) {
            // The intent is replaced, but a -Dlink given as well still adds its link data below.
            intent = new Intent().setClassName(app, System.getProperty("start"));
        }
        if (link != null) {
            // The extra name the Dynamic Links library reads, in Play services' SafeParcelable
            // form.
            SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(link, link, 0, 0L, null, null),
                    intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        }
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        // LinkedList because ArrayDeque rejects null, and null marks a screen started without a
        // request for a result.
        Deque<Intent> requests = new LinkedList<>();
        ActivityController<? extends Activity> controller = start(intent);
        Activity activity = controller.get();
        // One entry per live screen: the top is the request that started the current one.
        requests.push(intent);
        // Capped at 60 steps so screens that keep handing on cannot loop forever.
        for (int step = 0; step < 60; step++) {
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            // No component means an implicit intent that leaves the app.
            if (next != null && next.intent.getComponent() == null) {
                System.out.println("== hands on outside the app: " + next.intent);
                // A plain startActivity is recorded with -1, so only a request for a result gets
                // an answer.
                if (next.requestCode >= 0) {
                    shadowOf(activity).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
                    settle();
                }
            } else if (next != null) {
                // The screen underneath is paused and stopped; one that finished is destroyed.
                controller.pause().stop();
                // Checked after pause and stop: a screen that finished while handing on is
                // destroyed, never stacked and resumed.
                if (activity.isFinishing()) {
                    controller.destroy();
                } else {
                    stack.push(controller);
                }
                // Must stay paired with the pop when this screen closes.
                requests.push(next.requestCode >= 0 ? next.intent : null);
                controller = start(next.intent);
                activity = controller.get();
            } else if (activity.isFinishing()) {
                Intent request = requests.pop();
                Activity closed = activity;
                controller.pause().stop().destroy();
                // Null at the bottom of the stack ends the run.
                controller = stack.poll();
                System.out.println("== closed " + closed.getClass().getName());
                if (controller == null) {
                    return;
                }
                // As on a device: restarted and started, then the result, then resumed.
                activity = controller.restart().get();
                if (request != null) {
                    // The result is delivered between restart and resume, in the order the
                    // platform uses.
                    shadowOf(activity).receiveResult(request, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
                }
                controller.resume();
                settle();
                show(activity);
            } else if (taps.isEmpty()) {
                return;
            } else {
                tap(activity, taps.poll());
                settle();
                // Taps that start or close a screen are shown by those branches instead.
                if (shadowOf(activity).peekNextStartedActivityForResult() == null && !activity.isFinishing()) {
                    show(activity);
                }
            }
        }
    }

    private ActivityController<? extends Activity> start(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        settle();
        show(controller.get());
        return controller;
    }

    private static void tap(Activity activity, String name) throws Exception {
        System.out.println("== tap " + name);
        if (name.startsWith("form:")) {
            // Splits only at the first '?', so the fields may contain '?'. An action with no '?'
            // leaves no fields.
            String[] form = name.substring(5).split("\\?", 2);
            WebEngine engine = new WebEngine(activity);
            engine.load();
            engine.submit(form[0], form[1]);
            return;
        }
        if (name.startsWith("drag:")) {
            // "idName#row:rows" gives three parts: id name, row and rows.
            String[] drag = name.substring(5).split("[#:]");
            ChannelsTest.drag(activity.findViewById(activity.getResources().getIdentifier(drag[0], "id", activity.getPackageName())),
                    Integer.parseInt(drag[1]), Integer.parseInt(drag[2]));
            return;
        }
        if (name.equals("back")) {
            activity.onBackPressed();
            return;
        }
        if (name.startsWith("menu:")) {
            String item = name.substring(5);
            // Up is the platform's android.R.id.home, not an id of the app.
            shadowOf(activity).clickMenuItem(item.equals("home") ? android.R.id.home
                    : activity.getResources().getIdentifier(item, "id", activity.getPackageName()));
            return;
        }
        String[] parts = name.split("#");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = null;
        // The dialog is searched first, so its buttons win over a view with the same id or text
        // beneath it.
        for (View root : dialog != null && dialog.isShowing()
                ? new View[] {dialog.getWindow().getDecorView(), activity.getWindow().getDecorView()}
                : new View[] {activity.getWindow().getDecorView()}) {
            // Only the part before '#' is taken as an id name. When that id does not exist (0),
            // the whole name is looked up as a visible text.
            int id = activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName());
            view = id != 0 ? root.findViewById(id) : findByText(root, name);
            // Climbs to the nearest clickable ancestor, so a label inside a clickable row taps the
            // row.
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null) {
                break;
            }
        }
        if (view == null) {
            System.out.println("   not on this screen");
        } else if (parts.length > 1 && view instanceof RecyclerView) {
            ((RecyclerView) view).findViewHolderForAdapterPosition(Integer.parseInt(parts[1])).itemView.performClick();
        } else if (parts.length > 1 && view instanceof AdapterView) {
            int position = Integer.parseInt(parts[1]);
            AdapterView<?> list = (AdapterView<?>) view;
            // getChildAt counts visible children only, so the index is the position minus the
            // first visible position.
            list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    private static View findByText(View view, String text) {
        // Depth first, exact text, shown views only; the first match wins.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the main looper and the clock run, with time for background work to post back. */
    private static void settle() throws InterruptedException {
        // Ten rounds move the looper clock 3 s and let background threads run for 1 s of real
        // time.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(100);
        }
    }

    private void show(Activity activity) throws Exception {
        screen++;
        System.out.println("== screen " + screen + ": " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   -- dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Measured and laid out at the display size, so the PNG matches the screen size.
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Two-digit screen numbers, e.g. "03-MainActivity.png", keep the files in order up to 99.
        File file = new File("target/screens", String.format("%02d-%s.png", screen, activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    private static void printTexts(View view) {
        // A hidden view's whole subtree is skipped.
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
