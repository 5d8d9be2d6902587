/*
 * Checks how GooidManager handles results from the login screens under Robolectric. An OK result's
 * cookie extras become a GooidTicket that a new GooidManager on the same Application can read
 * back, until logout clears it. register starts GooidWebviewActivity for a result. Only a result
 * with the manager's own request code reaches the registered callback, as success, cancel or
 * error.
 */
package jp.co.ralsanor.gooid.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GooidManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** What GooidWebviewActivity puts in its OK result. */
    private static Intent ticketResult() {
        // Each extra holds a distinct value, so every assertion shows which extra a cookie value
        // came from.
        return new Intent().putExtra("NGAUTH2", "a1").putExtra("NGAUTHSSL", "s1")
            .putExtra("NGPID2", "p1").putExtra("PKGID2", "k1").putExtra("gooid", "taro");
    }

    @Test
    public void ticketFromTheLoginResultIsKeptForANewManagerUntilLogout() {
        assertNull(GooidManager.getInstance(app).getGooidTicket());

        // As SettingsFragment hands on the result of the login screen it started with 6121.
        GooidManager.getInstance(app).onActivityResult(6121, Activity.RESULT_OK, ticketResult());

        // A new manager, not the singleton that got the result, shows the ticket outlives the
        // instance that received it.
        GooidTicket kept = new GooidManager(app).getGooidTicket();
        assertEquals("a1", kept.getCookieValue("NGAUTH2"));
        assertEquals("s1", kept.getCookieValue("NGAUTHSSL"));
        assertEquals("p1", kept.getCookieValue("NGPID2"));
        assertEquals("k1", kept.getCookieValue("PKGID2"));

        GooidManager.getInstance(app).logout();
        // logout on the singleton also removes the kept ticket, so yet another new manager finds
        // none.
        assertNull(new GooidManager(app).getGooidTicket());
    }

    @Test
    public void registerOpensTheRegistrationPagesAndItsResultReachesTheCallbackOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        GooidManager manager = GooidManager.getInstance(app);

        manager.register(activity, recorder(calls));
        // The shadow records the started intent and request code without running
        // GooidWebviewActivity, so the test plays its result by hand.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GooidWebviewActivity.class.getName(), started.intent.getComponent().getClassName());
        // The default of 0 makes a missing "intent_webview" extra fail this assertion.
        assertEquals(2, started.intent.getIntExtra("intent_webview", 0));

        // A fragment's request, as FragmentActivity numbers it, is not the manager's.
        manager.onActivityResult((1 << 16) + 6121, Activity.RESULT_OK, ticketResult());
        assertEquals(0, calls.size());
        assertNull(manager.getGooidTicket());

        // The recorded request code is handed back, so this passes whatever code register chose.
        manager.onActivityResult(started.requestCode, Activity.RESULT_OK, ticketResult());
        assertEquals("[success a1]", calls.toString());
        assertEquals("a1", manager.getGooidTicket().getCookieValue("NGAUTH2"));
    }

    @Test
    public void cancelAndErrorResultsReachTheCallbackAndKeepNoTicket() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        GooidManager manager = GooidManager.getInstance(app);

        manager.register(activity, recorder(calls));
        // Passing 6121 directly assumes register asks with that code; a cancel carries no data at
        // all.
        manager.onActivityResult(6121, Activity.RESULT_CANCELED, null);

        // The screens report errors with RESULT_OK and an "error" extra.
        GooidException error = new GooidException("Illegal URL Scheme.");
        // A second register gives the error result a pending request of its own, just as the first
        // had.
        manager.register(activity, recorder(calls));
        manager.onActivityResult(6121, Activity.RESULT_OK, new Intent().putExtra("error", error));

        // The recorded order follows the order of the results, and neither result left a ticket
        // behind.
        assertEquals("[cancel, error Illegal URL Scheme.]", calls.toString());
        assertNull(manager.getGooidTicket());
    }

    /**
     * Turns each callback into a short string, so one assertion on calls.toString() checks both
     * which methods fired and their order.
     */
    private static GooidManagerCallback<GooidAuthResult> recorder(List<String> calls) {
        return new GooidManagerCallback<GooidAuthResult>() {
            @Override
            public void onSuccess(GooidAuthResult result) {
                calls.add("success " + result.getGooidTicket().getCookieValue("NGAUTH2"));
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onError(GooidException exception) {
                calls.add("error " + exception.getMessage());
            }
        };
    }
}
