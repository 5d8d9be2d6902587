/*
 * Builds WebViewActivity from an intent carrying "title" and "url" extras, and checks the toolbar
 * title and what the hosted WebViewFragment loads. It also checks the share action, up navigation
 * through the WebView history, and that recreating the activity leaves only one fragment.
 */
package jp.co.ralsanor.gootopsp.view.webview;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import jp.co.ralsanor.gootopsp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The page viewer that feeds and settings open: title, up through the history, and share.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void showsThePageWithItsTitleGoesUpThroughTheHistoryAndShares() {
        String url = "https://news.example/article/1?from=app";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "記事のタイトル").putExtra("url", url);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("記事のタイトル", toolbar.getTitle().toString());
        WebViewFragment page = (WebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.webViewContainer);
        // The URL from the extra is loaded unchanged, query included.
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(toolbar.getMenu().findItem(R.id.menu_share).isVisible());

        shadowOf(activity).clickMenuItem(R.id.menu_share);
        // Share sends a plain-text ACTION_SEND with the title as subject and the URL as text.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("記事のタイトル", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(url, share.getStringExtra(Intent.EXTRA_TEXT));

        // The engine has followed one link from the page.
        shadowOf(page.webView).pushEntryToHistory(url);
        shadowOf(page.webView).pushEntryToHistory("https://news.example/article/2");
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedViewerKeepsOnePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "記事のタイトル").putExtra("url", "https://news.example/article/1?from=app");
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        // Recreation restores the fragment from saved state; a count of one shows the activity
        // does not add a second page on top of the restored one.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }
}
