package jp.co.ralsanor.gootopsp;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import jp.co.ralsanor.gootopsp.entity.User;
import jp.co.ralsanor.gootopsp.entity.UserPointEntity;
import jp.co.ralsanor.gootopsp.repository.network.service.ApiV3KeyValue;

public class App extends Application {

    /**
     * This is null until onCreate runs, so getInstance and getFireBaseAnalytics must not be called
     * before then.
     */
    private static App instance;
    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * Articles opened during this run, article id to url. It lives in memory only, so it starts
     * empty on each launch.
     */
    public static Map<String, String> readArticleCache = new HashMap<>();

    /**
     * The login state and points shown in the home header.
     */
    public MutableLiveData<UserPointEntity> userPoint = new MutableLiveData<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set first, so anything this method calls can already use getInstance.
        instance = this;

        // The repository and UserViewModel dereference the stored user, so one must exist before
        // any screen runs. Its uuid is made once, on the first run, and kept afterwards.
        ApiV3KeyValue apiV3KeyValue = new ApiV3KeyValue(this);
        if (apiV3KeyValue.getUser() == null) {
            apiV3KeyValue.setUser(new User(UUID.randomUUID().toString()));
        }
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Created on first use, so nothing is set up for analytics until the first event.
     */
    public static synchronized FirebaseAnalytics getFireBaseAnalytics() {
        if (firebaseAnalytics == null) {
            // This method is synchronized, so two threads calling at once still share one
            // instance.
            firebaseAnalytics = FirebaseAnalytics.getInstance(instance);
        }
        return firebaseAnalytics;
    }
}
