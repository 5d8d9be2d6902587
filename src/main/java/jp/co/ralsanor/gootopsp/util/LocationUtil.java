package jp.co.ralsanor.gootopsp.util;

import android.content.Context;
import android.text.TextUtils;

import jp.co.ralsanor.gootopsp.App;

/**
 * The user's location, kept in the "pref" file either as a chosen area or as GPS coordinates.
 * Setting one form clears the other, so the latest choice is the one in effect.
 */
public class LocationUtil {

    private static final String PREF = "pref";
    private static final String KEY_AREA_CODE = "location_area_code";
    private static final String KEY_AREA_NAME = "location_area_name";
    private static final String KEY_AREA_URL = "location_area_url";
    private static final String KEY_LAT = "location_lat";
    private static final String KEY_LON = "location_lon";

    /**
     * Weather page shown until a location is set.
     */
    private static final String WEATHER_URL = "https://weather.portal.example/";

    /**
     * areaCode, lat and lon are null when not set, so Retrofit leaves them out of a request;
     * areaName is "" then.
     */
    public static class LocationArea {
        public final String areaCode;
        public final String areaName;
        public final String lat;
        public final String lon;

        LocationArea(String areaCode, String areaName, String lat, String lon) {
            this.areaCode = areaCode;
            this.areaName = areaName;
            this.lat = lat;
            this.lon = lon;
        }
    }

    public static LocationArea getLocationArea(Context context) {
        // Each key is read on its own. The two setLocation methods leave only one of the two
        // groups set.
        return new LocationArea(
                PrefUtil.getString(context, PREF, KEY_AREA_CODE, null),
                PrefUtil.getString(context, PREF, KEY_AREA_NAME, ""),
                PrefUtil.getString(context, PREF, KEY_LAT, null),
                PrefUtil.getString(context, PREF, KEY_LON, null));
    }

    /**
     * Stores a chosen area and drops any coordinates.
     */
    public static void setLocation(Context context, String code, String name, String url) {
        // Each write is its own apply(), which updates memory at once, so a later read sees it. A
        // null value removes the key, as SharedPreferences treats putString(key, null) as remove.
        PrefUtil.putString(context, PREF, KEY_AREA_CODE, code);
        PrefUtil.putString(context, PREF, KEY_AREA_NAME, name);
        PrefUtil.putString(context, PREF, KEY_AREA_URL, url);
        PrefUtil.removeString(context, PREF, KEY_LAT);
        PrefUtil.removeString(context, PREF, KEY_LON);
    }

    /**
     * Stores GPS coordinates and drops any chosen area.
     */
    public static void setLocation(Context context, String lat, String lon) {
        PrefUtil.putString(context, PREF, KEY_LAT, lat);
        PrefUtil.putString(context, PREF, KEY_LON, lon);
        PrefUtil.removeString(context, PREF, KEY_AREA_CODE);
        PrefUtil.removeString(context, PREF, KEY_AREA_NAME);
        PrefUtil.removeString(context, PREF, KEY_AREA_URL);
    }

    /**
     * The chosen area's page, or the weather page for the coordinates, or the weather top page
     * when neither is set; each with the app's from marker.
     */
    public static String getWeatherUrl(Context context) {
        String areaUrl = PrefUtil.getString(context, PREF, KEY_AREA_URL, null);
        // The area url wins over coordinates. TextUtils.isEmpty treats a stored "" like a missing
        // key, so it falls through.
        if (!TextUtils.isEmpty(areaUrl)) {
            return StringUtil.urlAddFrApp(areaUrl);
        }
        LocationArea locationArea = getLocationArea(context);
        // Both coordinates are needed; one alone falls back to the top page.
        if (!TextUtils.isEmpty(locationArea.lat) && !TextUtils.isEmpty(locationArea.lon)) {
            // Coordinates go in as stored, without encoding; lat "35.68" and lon "139.76" give
            // WEATHER_URL + "?lat=35.68&lon=139.76&from=app".
            return StringUtil.urlAddFrApp(WEATHER_URL + "?lat=" + locationArea.lat + "&lon=" + locationArea.lon);
        }
        return StringUtil.urlAddFrApp(WEATHER_URL);
    }

    /**
     * The chosen area's code, or null.
     */
    public static String getAreaCode() {
        // Reads through the application instance, so callers need no Context.
        return getLocationArea(App.getInstance()).areaCode;
    }
}
