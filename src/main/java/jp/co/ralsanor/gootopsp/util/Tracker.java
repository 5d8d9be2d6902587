/*
 * Sends analytics events to the Firebase Analytics instance that App returns, after writing each
 * one to the debug log through Timber. The three trackEvent overloads all end in the map version:
 * the name-only form passes a null map, and the single field/value form wraps the pair in a
 * one-entry HashMap. The map version logs the event, copies every entry into a Bundle as a string
 * parameter, and passes a null Bundle when there are no parameters. The nested Event and Param
 * classes hold the event names and parameter keys that callers pass in.
 */
package jp.co.ralsanor.gootopsp.util;

import android.os.Bundle;

import java.util.HashMap;

import jp.co.ralsanor.gootopsp.App;

import org.json.JSONObject;

import timber.log.Timber;

public class Tracker {

    public static void trackEvent(String event) {
        // A null map means the event is logged with no parameters and no Bundle is built.
        trackEvent(event, null);
    }

    public static void trackEvent(String event, String field, String value) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The map holds exactly one entry, so the event carries one parameter.
        hashMap.put(field, value);
        trackEvent(event, hashMap);
    }

    public static void trackEvent(String event, HashMap<String, String> hashMap) {
        if (hashMap == null) {
            Timber.d("event:%s", event);
        } else {
            // JSONObject renders the map as JSON text for the log only, e.g. {"tab":"news"}; key
            // order follows HashMap iteration and is not fixed.
            Timber.d("event:%s && param:%s", event, new JSONObject(hashMap).toString());
        }
        Bundle bundle = null;
        // The Bundle stays null without parameters, so logEvent records only the event name.
        if (hashMap != null){
            bundle = new Bundle();
            for (String key : hashMap.keySet()) {
                // Every value is stored as a string parameter; for example Param.TAB mapped to
                // "news" becomes the bundle entry tab="news".
                bundle.putString(key, hashMap.get(key));
            }
        }
        App.getFireBaseAnalytics().logEvent(event, bundle);
    }

    /**
     * Event name constants for the event argument, grouped by the prefixes Show_, Push_ and
     * PullToRefresh_.
     */
    public class Event {
        public static final String SHOW_HOME = "Show_Home";
        public static final String SHOW_WEATHER = "Show_Weather";
        public static final String SHOW_HOT_NEWS = "Show_HotNews";
        public static final String SHOW_NEWS = "Show_News";
        public static final String SHOW_GOURMET = "Show_Gourmet";
        public static final String SHOW_RECIPE = "Show_Recipe";
        public static final String SHOW_FORTUNE = "Show_Fortune";
        public static final String SHOW_RANKING = "Show_Ranking";
        public static final String SHOW_SETTING = "Show_Setting";
        public static final String SHOW_TAB_CHANGE = "Show_TabChange";
        public static final String SHOW_TERM = "Show_Term";
        public static final String SHOW_SPLASH = "Show_Splash";
        public static final String SHOW_TUTORIAL_1 = "Show_Tutorial_1";
        public static final String SHOW_TUTORIAL_2 = "Show_Tutorial_2";
        public static final String SHOW_TUTORIAL_3 = "Show_Tutorial_3";
        public static final String SHOW_FORTUNE_LIST = "Show_FortuneList";
        public static final String SHOW_AREA_LIST = "Show_AreaList";
        public static final String SHOW_CHILD_AREA_LIST = "Show_ChildAreaList";

        public static final String PUSH_NEWS_SELECT_CHANNEL = "Push_News_SelectChannel";
        public static final String PUSH_NEWS_ARTICLE = "Push_News_Article";
        public static final String PUSH_HOT_NEWS_WEATHER = "Push_HotNews_Weather";
        public static final String PUSH_HOT_NEWS_ARTICLE = "Push_HotNews_Article";
        public static final String PUSH_WEATHER_SELECT_AREA = "Push_Weather_SelectArea";
        public static final String PUSH_WEATHER_MY_LOCATION = "Push_Weather_MyLocation";

        public static final String PUSH_FORTUNE_CONFIG = "Push_Fortune_Config";
        public static final String PUSH_FORTUNE_SETTING = "Push_Fortune_Setting";
        public static final String PUSH_FORTUNE_SELECT = "Push_Fortune_Select";

        public static final String PUSH_WEBVIEW_OPEN_LINK = "Push_WebView_OpenLink";
        public static final String PUSH_BUTTON_RELOAD_TAB = "Push_Button_Reload_Tab";
        public static final String PUSH_BROWSER_OPEN_LINK = "Push_Browser_OpenLink";
        public static final String PUSH_SHARE_URL = "Push_ShareUrl";

        public static final String PUSH_TAB_CHANGE_COMPLETE = "Push_TabChange_Complete";
        public static final String PUSH_TAB_CHANGE_SELECT = "Push_TabChange_Select";
        public static final String PUSH_TAB_CHANGE_EDIT = "Push_TabChange_Edit";
        public static final String PUSH_TAB_CHANGE_SAVE = "Push_TabChange_Save";
        public static final String PUSH_ACCEPT_TERM = "Push_AcceptTerm";
        public static final String PUSH_CANCEL_TERM = "Push_CancelTerm";
        public static final String PUSH_FINISH_TUTORIAL = "Push_FinishTutorial";
        public static final String PUSH_SKIP_TUTORIAL = "Push_SkipTutorial";

        public static final String PUSH_SETTING_PERSONAL_INFO_HANDLING = "Push_Setting_PersonalInfoHandling";
        public static final String PUSH_SETTING_PRIVACY_POLICY = "Push_Setting_PrivacyPolicy";
        public static final  String PUSH_SETTING_APP_POLICY = "Push_Setting_AppPrivacyPolicy";
        public static final String PUSH_SETTING_TERM = "Push_Setting_Term";
        public static final String PUSH_SETTING_CLEAR_CACHE = "Push_Setting_ClearCache";
        public static final String PUSH_SETTING_AREA = "Push_Setting_Area";
        public static final String PUSH_SETTING_CLEAR_CACHE_CANCEL = "Push_Setting_ClearCacheCancel";
        public static final String PUSH_SETTING_CLEAR_CACHE_CONFIRM = "Push_Setting_ClearCacheConfirm";

        public static final String PULL_TO_REFRESH_TAB = "PullToRefresh_Tab";
        public static final String PUSH_SELECT_AREA = "Push_SelectArea";

    }

    /**
     * Parameter key constants, passed as the field argument or used as map keys.
     */
    public class Param {
        public static final String SOURCE_SCREEN = "source_screen";
        public static final String TAB = "tab";
        public static final String URL = "url";
        public static final String CHANNEL = "channel";
        public static final String AREA_CODE = "area_code";
        public static final String DIVINATION_NAME = "divination_name";
        public static final String TAB_ORDER = "tab_order";
    }
}
