/*
 * Caches API responses and user data in preferences through PrefUtil, storing objects as Gson
 * JSON. Each cached key can have a companion entry, key + ":expiry", which holds an epoch-seconds
 * deadline; 0 means the entry never expires. The set methods write the expiry first and then the
 * value. The topic, favorite, theme, keyword and related-keyword setters also record their key in
 * the ARTICLE_KEYS list and push that list's own expiry a day ahead. refreshArticlesCache uses
 * that list to remove every recorded entry together with the list itself.
 */
package jp.co.ralsanor.gootopsp.repository.network.service;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;

import jp.co.ralsanor.gootopsp.entity.Base;
import jp.co.ralsanor.gootopsp.entity.User;
import jp.co.ralsanor.gootopsp.util.PrefUtil;

import timber.log.Timber;

public class ApiV3KeyValue {

    final Context context;
    public static final String ARTICLE_KEYS = "articleKeys";

    public ApiV3KeyValue(Context context) {
        this.context = context;
    }

    public void refreshArticlesCache() {
        // Each listed key is removed along with its expiry entry, and then the list and its own
        // expiry are removed.
        ArrayList<String> keys = PrefUtil.getList(context, "pref", ARTICLE_KEYS);
        for (int i = 0; i < keys.size(); i++) {
            removeItem(keys.get(i));
        }
        removeItem(ARTICLE_KEYS);
    }

    public int getNoticeId() {
        return PrefUtil.getInt(context, "pref", "notice_id", 0);
    }

    public void setUser(User user) {
        Gson gson = new Gson();
        String json = gson.toJson(user);
        // The user is kept under the "user" name, apart from the "pref" entries, so
        // refreshArticlesCache leaves it in place.
        PrefUtil.putString(context, "user", "user", json);
    }

    public User getUser() {
        String json = PrefUtil.getString(context, "user", "user", null);
        // A missing or empty string gives null; anything else is parsed by Gson into a User.
        if (!TextUtils.isEmpty(json)) {
            Timber.d(json);
            Gson gson = new Gson();
            return gson.fromJson(json, User.class);
        } else {
            return null;
        }
    }

    public void setBase(String key, Base base) {
        Gson gson = new Gson();
        String json = gson.toJson(base);
        PrefUtil.putString(context, "pref", key, json);
    }

    public Base getBase(String key) {
        String json = PrefUtil.getString(context, "pref", key, null);
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            return gson.fromJson(json, Base.class);
        } else {
            return null;
        }
    }

    public boolean isExpired(String key) {
        String keyExpiry = key + ":expiry";
        int now = (int) (System.currentTimeMillis() / 1000);
        int expiry = PrefUtil.getInt(context, "pref", keyExpiry, 0);
        // A missing or zero expiry counts as never expired. Otherwise the entry expires only once
        // now is strictly past the deadline: with an expiry of 1000, now = 1000 gives false and
        // now = 1001 gives true.
        if (expiry == 0) {
            return false;
        } else {
            if (now > expiry) {
                Timber.d("Expiry remaining seconds:" + (now - expiry));
                return true;
            } else {
                return false;
            }
        }
    }

    public int getExpiry(String key) {
        String keyExpiry = key + ":expiry";
        int now = (int) (System.currentTimeMillis() / 1000);
        // When no expiry is stored this returns now - 1, a moment already past; a stored 0 comes
        // back as 0.
        return PrefUtil.getInt(context, "pref", keyExpiry, now - 1);
    }

    public void setExpiry(String key, int expiryInSeconds) {
        int expiry;
        // The deadline is the current time plus the given seconds: with current = 5000 and
        // expiryInSeconds = 3600, the stored expiry is 8600. A zero argument stores 0, meaning no
        // expiry.
        if (expiryInSeconds != 0) {
            Timber.d("SYSTEM_MILL:" + System.currentTimeMillis());
            int current = (int) (System.currentTimeMillis() / 1000);
            expiry = current + expiryInSeconds;
            Timber.d("current:" + current + " / expiry:" + expiry);
        } else {
            expiry = 0;
        }
        String keyExpiry = key + ":expiry";
        PrefUtil.putInt(context, "pref", keyExpiry, expiry);
    }

    public void setExpiryKeyStore(String key) {
        int current = (int) (System.currentTimeMillis() / 1000);
        // 24 * 60 * 60 = 86400 seconds. Because this runs on every article save, the key list
        // lives one day past the most recent save.
        int expiry = current + (24 * 60 * 60);
        Timber.d("current(keystore):" + current + " / expiry(keystore):" + expiry);
        String keyExpiry = key + ":expiry";
        PrefUtil.putInt(context, "pref", keyExpiry, expiry);
    }

    public void removeItem(String key) {
        String keyExpiry = key + ":expiry";
        PrefUtil.removeString(context, "pref", keyExpiry);
        PrefUtil.removeString(context, "pref", key);
    }

    public Base getTabs(String key) {
        return getBase(key);
    }

    /**
     * Unlike the article setters, this does not add the key to ARTICLE_KEYS, so tabs survive
     * refreshArticlesCache.
     */
    public void setTabs(String key, Base base, int expiryInSeconds) {
        setExpiry(key, expiryInSeconds);
        setBase(key, base);
    }


    public Base getTopics(String key) {
        return getBase(key);
    }

    public void setTopics(String key, Base base, int expiryInSeconds) {
        setExpiry(key, expiryInSeconds);
        setBase(key, base);
        // Recording the key lets refreshArticlesCache clear this entry later.
        PrefUtil.saveKeyStore(context, "pref", ARTICLE_KEYS, key);
        setExpiryKeyStore(ARTICLE_KEYS);
    }

    public Base getFavorites(String key) {
        return getBase(key);
    }

    public void setFavorites(String key, Base base, int expiryInSeconds) {
        setExpiry(key, expiryInSeconds);
        setBase(key, base);
        PrefUtil.saveKeyStore(context, "pref", ARTICLE_KEYS, key);
        setExpiryKeyStore(ARTICLE_KEYS);
    }

    public Base getThemes(String key) {
        return getBase(key);
    }

    public void setThemes(String key, Base base, int expiryInSeconds) {
        setExpiry(key, expiryInSeconds);
        setBase(key, base);
        PrefUtil.saveKeyStore(context, "pref", ARTICLE_KEYS, key);
        setExpiryKeyStore(ARTICLE_KEYS);
    }

    public void setKeywords(String key, Base base, int expiryInSeconds) {
        setExpiry(key, expiryInSeconds);
        setBase(key, base);
        PrefUtil.saveKeyStore(context, "pref", ARTICLE_KEYS, key);
        setExpiryKeyStore(ARTICLE_KEYS);
    }

    public Base getKeywords(String key) {
        return getBase(key);
    }

    public void setRelatedKeywords(String key, Base base, int expiryInSeconds) {
        setExpiry(key, expiryInSeconds);
        setBase(key, base);
        PrefUtil.saveKeyStore(context, "pref", ARTICLE_KEYS, key);
        setExpiryKeyStore(ARTICLE_KEYS);
    }

    public Base getRelatedKeywords(String key) {
        return getBase(key);
    }

    public void setNoticeOffset(int noticeId) {
        PrefUtil.putInt(context, "pref", "notice-offset", noticeId);
        /* An expiry of zero means the entry never expires. */
        setExpiry("notice-offset", 0);
    }

    public int getNoticeOffset() {
        // Returns 0 when no offset has been stored.
        return PrefUtil.getInt(context, "pref", "notice-offset", 0);
    }
}
