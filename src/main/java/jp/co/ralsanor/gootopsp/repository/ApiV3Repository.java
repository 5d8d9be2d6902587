/*
 * Fetches user IDs, tabs, topics and weather areas from an HTTP API through a Retrofit
 * ApiV3Service, and delivers the results through LiveData that the caller passes in. getInstance
 * lazily creates one shared instance, whose constructor readies the ApiV3KeyValue cache before
 * building the HTTP client. Tab and topic calls read that cache first, write successful responses
 * back to it with an expiry argument of 60, and fall back to cached data when a call fails. Each
 * request is enqueued asynchronously: the method returns the same LiveData at once, and the value
 * arrives later via postValue, which may be called off the main thread.
 */
package jp.co.ralsanor.gootopsp.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.entity.Account;
import jp.co.ralsanor.gootopsp.entity.Base;
import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.entity.User;
import jp.co.ralsanor.gootopsp.repository.network.BasicAuthenticationInterceptor;
import jp.co.ralsanor.gootopsp.repository.network.service.ApiV3KeyValue;
import jp.co.ralsanor.gootopsp.repository.network.service.ApiV3Service;
import jp.co.ralsanor.gootopsp.util.IdUtil;
import jp.co.ralsanor.gootopsp.util.LocationUtil;
import jp.co.ralsanor.gootopsp.util.PrefUtil;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

// API Version 3 Repository
public class ApiV3Repository extends ApiBaseRepository {
    /**
     * Relative paths in ApiV3Service are resolved against this URL. Its trailing slash is required
     * for that resolution to work. Runs and tests here point it at the stand-in with
     * -Dgootopsp.api.base.
     */
    private final String BASE_URL = System.getProperty("gootopsp.api.base", "https://app001.news.example/api/gooapp/");

    /**
     * Shared instance, created on the first getInstance call.
     */
    private static ApiV3Repository apiV3Repository;
    private final Application application;
    private ApiV3Service apiV3Service;
    private ApiV3KeyValue apiV3KeyValue;

    /**
     * The key-value cache is built first and refreshed if its article keys have expired, so cached
     * data is ready before any request can run.
     */
    private ApiV3Repository(Application application) {
        this.application = application;
        apiV3KeyValue = new ApiV3KeyValue(application);
        if (apiV3KeyValue.isExpired(ApiV3KeyValue.ARTICLE_KEYS)) {
            apiV3KeyValue.refreshArticlesCache();
        }

        // BASIC level logs only the request and response lines, such as method, URL, status and
        // size. Headers and bodies are not logged, so the auth header and cookies stay out of the
        // log.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> Timber.d("HTTPS" + ":" + "log:" + message));
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // OkHttp runs application interceptors in the order they are added. The logger therefore
        // sees each request after the basic-auth interceptor has handled it. Connect, read and
        // write each time out after 15 seconds.
        apiV3Service = buildRetrofit2Client(
                BASE_URL,
                new OkHttpClient.Builder()
                        .addInterceptor(new BasicAuthenticationInterceptor("YOUR_API_USER", "YOUR_API_PASSWORD"))
                        .addInterceptor(httpLoggingInterceptor)
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(15, TimeUnit.SECONDS)
                        .writeTimeout(15, TimeUnit.SECONDS)
                        .build()
        );
    }

    /**
     * Gson maps camelCase Java field names to snake_case JSON keys; for example, a field named
     * areaCode reads the key area_code. Fields whose names are already lower case with
     * underscores, such as is_expired, map unchanged. Paths are resolved against baseUrl.
     */
    private ApiV3Service buildRetrofit2Client(String baseUrl, OkHttpClient okHttpClient) {
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();

        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ApiV3Service.class);
    }

    /**
     * synchronized keeps two threads from both creating an instance. Once one exists, later calls
     * ignore the application argument they pass.
     */
    public synchronized static ApiV3Repository getInstance(Application application) {
        if (apiV3Repository == null) {
            apiV3Repository = new ApiV3Repository(application);
        }
        return apiV3Repository;
    }

    public void setUser(User user) {
        apiV3KeyValue.setUser(user);
    }

    public User getUser() {
        return apiV3KeyValue.getUser();
    }

    /**
     * Expects a stored User. In every outcome it posts that same User object, so observers always
     * get a value. On a successful response the User also gains the cookie, gooid and userid and
     * is saved back to the cache. On an error or a failed call it is posted without those changes.
     */
    public LiveData<User> getGooId(MutableLiveData<User> liveData) {
        final User user = getUser();
        // Sends four stored values as one Cookie header. For example, values a, b, c and d give
        // "NGAUTH2=a; NGAUTHSSL=b; NGPID2=c; PKGID2=d".
        final String cookie = String.format("NGAUTH2=%s; NGAUTHSSL=%s; NGPID2=%s; PKGID2=%s", user.getNgauth2(), user.getNgauthssl(), user.getNgpid2(), user.getPkgid2());
        Timber.d("getGooId Cookie prepared");
        apiV3Service.getGooId(user.getUuid(), cookie).enqueue(new Callback<Base>() {
            @Override
            public void onResponse(Call<Base> call, Response<Base> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Timber.d("getGooId" + ":" + "onResponse" + ":" + response.body().toString());
                    Account account = response.body().account;
                    Timber.d("getGooID: " + account.gooid);
                    Timber.d("getUserID: " + account.userid);
                    // The cookie is written to the user only after the server has accepted it, and
                    // the user is saved before being posted.
                    user.setCookies(cookie);
                    user.setGooid(account.gooid);
                    user.setUserId(account.userid);
                    apiV3KeyValue.setUser(user);
                    liveData.postValue(user);
                } else {
                    Timber.d("getGooID" + ":" + "null" + ":" + response.code());
                    liveData.postValue(user);
                }
            }

            @Override
            public void onFailure(Call<Base> call, Throwable t) {
                Timber.d("getGooId" + ":" + "onFailure");
                liveData.postValue(user);
            }
        });
        return liveData;
    }

    /**
     * Posts the cached rows without a network call only if a cache entry exists, has not expired,
     * and isPull is false. Otherwise it fetches the tabs for the user's gooid. On an HTTP error or
     * a failed call it posts the cached rows if there are any, or null, so observers must handle
     * null.
     */
    public LiveData<List<Row>> getTopicsTabs(MutableLiveData<List<Row>> liveData, String type, boolean isPull) {
        final Base cachedBase = apiV3KeyValue.getTabs(type);
        Timber.d("getTabs:getTopicsTabs:isExpired:" + apiV3KeyValue.isExpired(type));
        if (cachedBase != null && !apiV3KeyValue.isExpired(type) && !isPull) {
            Timber.d("getTabs:getTopicsTabs:CACHE");
            liveData.postValue(cachedBase.rows);
        } else {
            Timber.d("getTabs:getTopicsTabs:API");
            User user = getUser();
            apiV3Service.getTabsByGooId(type, user.getGooid()).enqueue(new Callback<Base>() {
                @Override
                public void onResponse(Call<Base> call, Response<Base> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        List<Row> rows = response.body().rows;
                        // Merging into the cached order happens only when the tabSorted preference
                        // is set and a cached list exists. Otherwise the served order replaces the
                        // cache as it stands.
                        if (PrefUtil.getBoolean(App.getInstance(), "pref", "tabSorted", false) && cachedBase != null) {
                            // Keep the user's tab order: add new tabs, drop tabs no longer served
                            List<Row> cachedRows = cachedBase.rows;
                            List<String> cachedTitles = new ArrayList<>();
                            List<String> responseTitles = new ArrayList<>();
                            for (Row r : cachedRows) {
                                cachedTitles.add(r.tab.title);
                            }
                            for (Row r : rows) {
                                responseTitles.add(r.tab.title);
                            }
                            // Tabs are matched by title, and this loop changes cachedBase.rows in
                            // place. Example: cached [B, A] and served [A, C]. At j=1, C is
                            // missing from the cache, so it is inserted at index 1, giving [B, C,
                            // A]. The next loop removes B, which is no longer served, and swaps in
                            // the served rows, giving [C, A].
                            for (int j = 0; j < rows.size(); j++) {
                                if (!cachedTitles.contains(rows.get(j).tab.title)) {
                                    cachedRows.add(j, rows.get(j));
                                }
                            }
                            // j-- undoes the increment after a removal, so the element that slides
                            // into index j is still checked. A tab still served takes its served row.
                            for (int j = 0; j < cachedRows.size(); j++) {
                                int served = responseTitles.indexOf(cachedRows.get(j).tab.title);
                                if (served < 0) {
                                    cachedRows.remove(j--);
                                } else {
                                    cachedRows.set(j, rows.get(served));
                                }
                            }
                            // The merged list is stored, so its expiry starts again.
                            response.body().rows = cachedRows;
                            // The merged list replaces the body's rows before the body is stored
                            // and posted.
                            apiV3KeyValue.setTabs(type, response.body(), 60);
                            liveData.postValue(cachedRows);
                        } else {
                            // The response is written to the tab cache, with an expiry argument
                            // of 60.
                            apiV3KeyValue.setTabs(type, response.body(), 60);
                            liveData.postValue(rows);
                        }
                    } else {
                        Timber.e("getTabs:getTopicsTabs" + ":" + type + ":" + response.errorBody());
                        if (cachedBase != null) {
                            liveData.postValue(cachedBase.rows);
                        } else {
                            liveData.postValue(null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Base> call, Throwable t) {
                    Timber.e("getTabs" + ":" + type + ":" + t.getMessage());
                    if (cachedBase != null) {
                        liveData.postValue(cachedBase.rows);
                    } else {
                        liveData.postValue(null);
                    }
                }
            });
        }
        return liveData;
    }

    /**
     * The cache key comes from the topic ID list through IdUtil, so the same list maps to the same
     * entry. A cached Base is posted at once, and a fresh one may follow, so observers can get two
     * values. The flags tell the cases apart: is_expired marks stale cached data,
     * is_response_error marks an HTTP error, and is_network_error marks a failed call.
     */
    public LiveData<Base> getTopics(MutableLiveData<Base> liveData, List<String> topicIds, boolean isPull) {
        final String cachedKey = IdUtil.getTopicsId(topicIds);
        final Base cachedBase = apiV3KeyValue.getTopics(cachedKey);
        if (cachedBase != null) {
            Timber.d("getTopics" + ":" + "CACHE");
            if (apiV3KeyValue.isExpired(cachedKey) || isPull) {
                // Marks the cached copy as stale before it is posted, so the observer knows a
                // refresh has been requested.
                cachedBase.is_expired = true;
            }
            liveData.postValue(cachedBase);
        }

        // The same staleness test as above, but here it also fires when nothing is cached, so a
        // first request always goes to the network.
        if (cachedBase == null || apiV3KeyValue.isExpired(cachedKey) || isPull) {
            Timber.d("getTopics" + ":" + "API");
            // The device's area code, latitude and longitude are sent with the topic IDs.
            LocationUtil.LocationArea locationArea = LocationUtil.getLocationArea(App.getInstance());
            apiV3Service.getTopics(topicIds, locationArea.areaCode, locationArea.lat, locationArea.lon).enqueue(new Callback<Base>() {
                @Override
                public void onResponse(Call<Base> call, Response<Base> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        Timber.d("getTopics" + ": " + response.raw());
                        Base responseBase = response.body();
                        apiV3KeyValue.setTopics(cachedKey, responseBase, 60);
                        liveData.postValue(responseBase);
                    } else {
                        Timber.e("getTopics" + ": " + response.errorBody());
                        if (cachedBase != null) {
                            // This flag is set on the same cached object already posted above.
                            // That object may also carry is_expired and is posted again.
                            cachedBase.is_response_error = true;
                            liveData.postValue(cachedBase);
                        } else {
                            // With no cache, an empty Base carrying only the error flag is posted,
                            // so observers never receive null from this method.
                            Base base = new Base();
                            base.is_response_error = true;
                            liveData.postValue(base);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Base> call, Throwable t) {
                    Timber.e("getTopics" + ": " + t.getMessage());
                    if (cachedBase != null) {
                        Timber.e("getTopics" + ":" + "responseerror" + ":" + "cached");
                        cachedBase.is_network_error = true;
                        liveData.postValue(cachedBase);
                    } else {
                        Timber.e("getTopics" + ":" + "responseerror" + ":" + "error");
                        Base base = new Base();
                        base.is_network_error = true;
                        liveData.postValue(base);
                    }
                }
            });
        }
        return liveData;
    }

    /**
     * Not cached. Posts the served rows on success, or null on an HTTP error or a failed call.
     */
    public LiveData<List<Row>> getWeatherAreaList(MutableLiveData<List<Row>> liveData) {
        apiV3Service.getWeatherList().enqueue(new Callback<Base>() {
            @Override
            public void onResponse(Call<Base> call, Response<Base> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Timber.d("getWeatherAreaList" + ": " + response.raw());
                    liveData.postValue(response.body().rows);
                } else {
                    Timber.e("getWeatherAreaList" + ": " + response.errorBody());
                    liveData.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<Base> call, Throwable t) {
                Timber.e("getWeatherAreaList" + ": " + t.getMessage());
                liveData.postValue(null);
            }
        });
        return liveData;
    }
}
