package jp.co.ralsanor.gootopsp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Static access to SharedPreferences. file names the preferences file ("pref", "user"); each read
 * returns defaultValue when the key is missing.
 */
public class PrefUtil {

    private static SharedPreferences getPreferences(Context context, String file) {
        // MODE_PRIVATE keeps the file to this app. Android caches one instance per file name, so a
        // lookup on every call does not re-read the file.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String file, String key, String defaultValue) {
        return getPreferences(context, file).getString(key, defaultValue);
    }

    public static void putString(Context context, String file, String key, String value) {
        // apply() changes memory at once and writes to disk later, reporting no failure; a read
        // right after sees the new value.
        getPreferences(context, file).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String file, String key, boolean defaultValue) {
        return getPreferences(context, file).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String file, String key, boolean value) {
        getPreferences(context, file).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String file, String key, int defaultValue) {
        return getPreferences(context, file).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String file, String key, int value) {
        getPreferences(context, file).edit().putInt(key, value).apply();
    }

    /**
     * Removes the key whatever type its value has.
     */
    public static void removeString(Context context, String file, String key) {
        getPreferences(context, file).edit().remove(key).apply();
    }

    /**
     * The list is stored as a JSON array, so its items may contain any character. A missing key
     * gives an empty list, never null.
     */
    public static ArrayList<String> getList(Context context, String file, String key) {
        String json = getString(context, file, key, null);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // Stored text that is not a JSON array of strings makes Gson throw JsonSyntaxException.
        // The text "null" gives null, which becomes an empty list.
        ArrayList<String> list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
        return list != null ? list : new ArrayList<>();
    }

    /**
     * Appends value to the list stored under key. A value already in the list is not added again,
     * so saving the same cache key repeatedly keeps one entry.
     */
    public static void saveKeyStore(Context context, String file, String key, String value) {
        ArrayList<String> list = getList(context, file, key);
        // contains uses equals, so the match is exact and case-sensitive. Reading and writing are
        // two separate steps.
        if (!list.contains(value)) {
            list.add(value);
            putString(context, file, key, new Gson().toJson(list));
        }
    }
}
