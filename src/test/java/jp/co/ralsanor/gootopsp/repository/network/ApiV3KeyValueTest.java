/*
 * Exercises ApiV3KeyValue, the response cache: entries stored with an expiry in seconds from now,
 * the ARTICLE_KEYS list that records topics keys for refreshArticlesCache, the keys
 * IdUtil.getTopicsId derives, and the user stored on first run. Each test builds a fresh
 * ApiV3KeyValue on the Robolectric application, and the list and expiries are read back through
 * PrefUtil and getExpiry.
 */
package jp.co.ralsanor.gootopsp.repository.network;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.entity.Base;
import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.repository.network.service.ApiV3KeyValue;
import jp.co.ralsanor.gootopsp.util.IdUtil;
import jp.co.ralsanor.gootopsp.util.PrefUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The response cache: expiry, the article key list that refreshArticlesCache clears, the keys
 * IdUtil makes for it, and the user App stores on first run.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiV3KeyValueTest {

    private Context context;
    private ApiV3KeyValue keyValue;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        keyValue = new ApiV3KeyValue(context);
    }

    /**
     * Builds a Base with one Row titled as given, in a mutable list, so each cached entry can be
     * told apart by its first title.
     */
    private static Base base(String title) {
        Row row = new Row();
        row.title = title;
        Base base = new Base();
        base.rows = new ArrayList<>(Collections.singletonList(row));
        return base;
    }

    /**
     * Current time in whole seconds since the epoch, the unit getExpiry returns.
     */
    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    @Test
    public void topicsAreServedUntilTheirExpiryPasses() {
        keyValue.setTopics("fresh", base("a"), 60);
        // An expiry of -10 seconds makes the entry stale as soon as it is written.
        keyValue.setTopics("stale", base("b"), -10);

        assertEquals("a", keyValue.getTopics("fresh").rows.get(0).title);
        assertFalse(keyValue.isExpired("fresh"));
        assertTrue(keyValue.isExpired("stale"));
        // An expired entry is still there, to be shown while it is refreshed.
        assertEquals("b", keyValue.getTopics("stale").rows.get(0).title);
    }

    @Test
    public void expiryZeroOrMissingNeverExpires() {
        // An expiry of 0 stores the entry with no deadline, so isExpired stays false. A key that
        // was never set is not expired either, but getTabs returns null for it.
        keyValue.setTabs("news", base("a"), 0);

        assertFalse(keyValue.isExpired("news"));
        assertFalse(keyValue.isExpired("never-set"));
        assertNull(keyValue.getTabs("never-set"));
    }

    @Test
    public void topicsKeysAreRecordedOnceAndTheListLivesADay() {
        keyValue.setTopics("k1", base("a"), 60);
        keyValue.setTopics("k2", base("b"), 60);
        // Writing k1 again replaces its entry but does not add the key a second time, so the list
        // stays k1, k2 in first-write order.
        keyValue.setTopics("k1", base("c"), 60);

        assertEquals(Arrays.asList("k1", "k2"), PrefUtil.getList(context, "pref", ApiV3KeyValue.ARTICLE_KEYS));
        int expiry = keyValue.getExpiry(ApiV3KeyValue.ARTICLE_KEYS);
        // The key list expires a day after it is written: 24 × 60 × 60 = 86400 seconds from now,
        // with 2 seconds allowed for the clock to move between the write and this check.
        assertTrue(Math.abs(expiry - (now() + 24 * 60 * 60)) <= 2);
    }

    @Test
    public void refreshArticlesCacheDropsTopicsButKeepsTabs() {
        keyValue.setTabs("news", base("tab"), 60);
        keyValue.setTopics("k1", base("a"), -10);

        // Removes each topics key recorded in ARTICLE_KEYS together with its expiry, then empties
        // the list. Tab entries are not in that list and survive.
        keyValue.refreshArticlesCache();

        assertNull(keyValue.getTopics("k1"));
        // After the refresh, isExpired is false for k1 because its expiry is gone along with the
        // entry, not because the entry is fresh.
        assertFalse(keyValue.isExpired("k1"));
        assertTrue(PrefUtil.getList(context, "pref", ApiV3KeyValue.ARTICLE_KEYS).isEmpty());
        assertEquals("tab", keyValue.getTabs("news").rows.get(0).title);
    }

    @Test
    public void topicsKeysDependOnTheWholeKeywordList() {
        assertEquals(IdUtil.getTopicsId(Arrays.asList("a", "b")), IdUtil.getTopicsId(Arrays.asList("a", "b")));
        // The order of the keywords changes the key, and a single keyword "a,b" differs from the
        // two keywords "a" and "b", so the key is not a plain comma join.
        assertNotEquals(IdUtil.getTopicsId(Arrays.asList("a", "b")), IdUtil.getTopicsId(Arrays.asList("b", "a")));
        assertNotEquals(IdUtil.getTopicsId(Collections.singletonList("a,b")), IdUtil.getTopicsId(Arrays.asList("a", "b")));
        // A topics key never collides with a tab key, which is a bare tab type.
        assertNotEquals("news", IdUtil.getTopicsId(Collections.singletonList("news")));
    }

    @Test
    public void appStoresOneUserWithAUuidOnFirstRun() {
        String uuid = keyValue.getUser().getUuid();
        assertNotNull(uuid);

        // Running onCreate a second time must keep the stored user, so its UUID is unchanged.
        App.getInstance().onCreate();

        assertEquals(uuid, keyValue.getUser().getUuid());
    }
}
