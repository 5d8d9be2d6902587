/*
 * Runs ApiV3Repository against the API that StandIn.start() serves and checks what it posts to
 * LiveData: topics, tabs, weather areas, the goo id, and how network failures, error statuses and
 * the response cache are reported. Each test gets a fresh repository singleton, cleared by
 * reflection before and after it, so a base URL or user from one test never leaks into the next.
 * Results arrive asynchronously, and await() idles the main looper and polls until a value is
 * posted. The user, its cookies and the cache are shared through the repository and ApiV3KeyValue.
 */
package jp.co.ralsanor.gootopsp.repository;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import jp.co.ralsanor.gootopsp.StandIn;
import jp.co.ralsanor.gootopsp.entity.Base;
import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.entity.User;
import jp.co.ralsanor.gootopsp.repository.network.service.ApiV3KeyValue;
import jp.co.ralsanor.gootopsp.util.IdUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ApiV3Repository as the app calls it, against the stand-in API server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiV3RepositoryTest {

    private ApiV3Repository repository;

    @Before
    public void setUp() throws Exception {
        // StandIn is started before the singleton is cleared and rebuilt, so the instance made
        // next is created only after it has started.
        StandIn.start();
        resetSingleton();
        repository = ApiV3Repository.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the singleton again keeps later tests from getting an instance built with this
        // test's base URL.
        resetSingleton();
    }

    /** The repository is a singleton that keeps its first Application and base URL. */
    public static void resetSingleton() throws Exception {
        // Clears the private static apiV3Repository field, so the next getInstance builds a new
        // instance and reads its settings again.
        Field field = ApiV3Repository.class.getDeclaredField("apiV3Repository");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Idles the main looper so posted LiveData values are delivered, then checks them. It tries
     * 300 times with 50 ms sleeps, so 300 × 50 = 15000 ms, and after that it returns whatever
     * value is there, which may be null.
     */
    static <T> T await(LiveData<T> data, Predicate<T> done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (data.getValue() != null && done.test(data.getValue())) {
                break;
            }
            Thread.sleep(50);
        }
        return data.getValue();
    }

    @Test
    public void topicsForKeywordsThenFromTheCache() throws Exception {
        List<String> keywords = Arrays.asList("国際");
        Base base = await(repository.getTopics(new MutableLiveData<>(), keywords, false), b -> true);
        assertFalse(base.is_network_error || base.is_response_error);
        boolean found = false;
        for (Row row : base.rows) {
            if (row.article != null) {
                found = true;
            }
        }
        assertTrue(found);

        MutableLiveData<Base> second = new MutableLiveData<>();
        // The second request for the same keywords is answered from the cache: one idle of the
        // main looper is enough for its value, which has the same number of rows and is not marked
        // expired.
        repository.getTopics(second, keywords, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(base.rows.size(), second.getValue().rows.size());
        assertFalse(second.getValue().is_expired);
    }

    @Test
    public void tabsStartWithTheTopTab() throws Exception {
        List<Row> rows = await(repository.getTopicsTabs(new MutableLiveData<>(), "topics", false), r -> true);
        // The first tab row has the title "注目", and the assertion after it requires further tabs
        // to follow.
        assertEquals("注目", rows.get(0).tab.title);
        assertTrue(rows.size() > 1);
    }

    @Test
    public void areaListHoldsRegionsWithTheirAreas() throws Exception {
        List<Row> rows = await(repository.getWeatherAreaList(new MutableLiveData<>()), r -> true);
        // The area list comes as a single row whose weather_arealist holds the regions. The first
        // region must have a non-empty primary list.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).weather_arealist.size() > 1);
        assertFalse(rows.get(0).weather_arealist.get(0).primary.isEmpty());
    }

    @Test
    public void gooIdIsStoredForTheTicket() throws Exception {
        // Redirects are turned off so that the cookies set by the login response itself can be
        // read before any redirect is followed.
        HttpURLConnection login = (HttpURLConnection) new URL(StandIn.start() + "id/authn/Login").openConnection();
        login.setInstanceFollowRedirects(false);
        login.setDoOutput(true);
        login.getOutputStream().write("gooid=testuser&password=testpass".getBytes(StandardCharsets.UTF_8));
        User user = repository.getUser();
        // Index 0 is skipped because HttpURLConnection gives the status line there with a null
        // key. The loop ends at the first header with no key.
        for (int i = 1; login.getHeaderFieldKey(i) != null; i++) {
            // Attributes after the first ";" are dropped, and the split on "=" is limited to 2 so
            // that a cookie value containing "=" stays whole.
            String[] pair = login.getHeaderField(i).split(";")[0].split("=", 2);
            if (pair[0].equals("NGAUTH2")) user.setNgauth2(pair[1]);
            if (pair[0].equals("NGAUTHSSL")) user.setNgauthssl(pair[1]);
            if (pair[0].equals("NGPID2")) user.setNgpid2(pair[1]);
            if (pair[0].equals("PKGID2")) user.setPkgid2(pair[1]);
        }
        // The user with the login cookies is stored, so the getGooId request that follows sends
        // them as its ticket.
        repository.setUser(user);

        await(repository.getGooId(new MutableLiveData<>()), u -> true);
        assertEquals("testuser", repository.getUser().getGooid());
    }

    @Test
    public void unknownTicketStoresNoGooId() throws Exception {
        await(repository.getGooId(new MutableLiveData<>()), u -> true);
        // The user in this test has no login cookies, so no goo id is stored.
        assertNull(repository.getUser().getGooid());
    }

    @Test
    public void serverDownSetsNetworkError() throws Exception {
        resetSingleton();
        String api = System.getProperty("gootopsp.api.base");
        // The repository reads the base when it is built, so the property only needs to point at
        // an unreachable local port for the getInstance call. The finally block restores it for
        // the other tests.
        System.setProperty("gootopsp.api.base", "http://127.0.0.1:9/api/gooapp/");
        try {
            repository = ApiV3Repository.getInstance(RuntimeEnvironment.getApplication());
        } finally {
            System.setProperty("gootopsp.api.base", api);
        }
        Base base = await(repository.getTopics(new MutableLiveData<>(), Arrays.asList("国内"), false), b -> true);
        assertTrue(base.is_network_error);
        assertNull(base.rows);
    }

    @Test
    public void errorStatusSetsResponseError() throws Exception {
        // The server answers an empty keyword list with an error status. With nothing cached under
        // that key, rows stay null.
        Base base = await(repository.getTopics(new MutableLiveData<>(), new ArrayList<>(), false), b -> true);
        assertTrue(base.is_response_error);
        assertNull(base.rows);
    }

    @Test
    public void errorStatusGivesTheCachedRows() throws Exception {
        // Fills the cache for the "topics" tabs, so the entry can be copied under a key that the
        // server answers with an error.
        await(repository.getTopicsTabs(new MutableLiveData<>(), "topics", false), r -> true);
        ApiV3KeyValue keyValue = new ApiV3KeyValue(RuntimeEnvironment.getApplication());
        Base cached = keyValue.getTabs("topics");
        // An expiry of -10 seconds is already past. The entry is stale but still present, and the
        // repository falls back to it when the request fails.
        keyValue.setTabs("unknown", cached, -10);
        List<Row> rows = await(repository.getTopicsTabs(new MutableLiveData<>(), "unknown", false), r -> true);
        assertEquals(cached.rows.size(), rows.size());

        // Seeds the topics key the repository derives from the empty keyword list, which is the
        // same call IdUtil.getTopicsId makes for it.
        keyValue.setTopics(IdUtil.getTopicsId(new ArrayList<>()), cached, -10);
        // The wait ends only on a value with is_response_error set, so any value posted earlier,
        // before the failed request completes, is not taken as the result.
        Base base = await(repository.getTopics(new MutableLiveData<>(), new ArrayList<>(), false), b -> b.is_response_error);
        assertTrue(base.is_expired && base.is_response_error);
        assertEquals(cached.rows.size(), base.rows.size());
    }
}
