package jp.co.ralsanor.gootopsp.util;

import android.text.TextUtils;

public class StringUtil {

    /**
     * Query parameter that marks a page as opened from this app.
     */
    private static final String FROM_APP = "from=app";

    /**
     * Adds the app's from marker as a query parameter, before any #fragment. For example
     * "https://a.example/p?x=1#top" becomes "https://a.example/p?x=1&from=app#top". A null or empty
     * URL, or one that already carries the marker, is returned unchanged.
     */
    public static String urlAddFrApp(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String fragment = "";
        // The first '#' starts the fragment. A '?' after it belongs to the fragment and is not
        // read as a query.
        int hash = url.indexOf('#');
        if (hash >= 0) {
            fragment = url.substring(hash);
            url = url.substring(0, hash);
        }
        int question = url.indexOf('?');
        if (question >= 0) {
            String query = url.substring(question + 1);
            // Padding with '&' on both sides matches only a whole parameter, so "xfrom=app" and
            // "from=apple" do not count.
            if (("&" + query + "&").contains("&" + FROM_APP + "&")) {
                return url + fragment;
            }
            // A trailing '?' or '&' needs no separator: "p?" gives "p?from=app".
            String separator = query.isEmpty() || query.endsWith("&") ? "" : "&";
            return url + separator + FROM_APP + fragment;
        }
        return url + "?" + FROM_APP + fragment;
    }
}
