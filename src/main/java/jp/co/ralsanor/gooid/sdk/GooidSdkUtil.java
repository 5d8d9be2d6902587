package jp.co.ralsanor.gooid.sdk;

import android.os.Bundle;

import java.net.HttpCookie;
import java.util.List;

class GooidSdkUtil {

	/**
	 * Reads "name=value" items, as a WebView's cookie string split on ';' gives them. Names and
	 * values are trimmed; an item without '=' is skipped.
	 * @return the values by cookie name
	 */
	static Bundle parseCookies(String[] cookies) {
		Bundle bundle = new Bundle();
		for (String cookie : cookies) {
			// The item is split on the first '=', so "a=b=c" maps a to "b=c". A repeated name
			// overwrites the earlier value.
			int separator = cookie.indexOf('=');
			if (separator < 0) {
				continue;
			}
			bundle.putString(cookie.substring(0, separator).trim(), cookie.substring(separator + 1).trim());
		}
		return bundle;
	}

	/**
	 * @return the values by cookie name
	 */
	static Bundle parseCookies(List<HttpCookie> cookies) {
		Bundle bundle = new Bundle();
		for (HttpCookie cookie : cookies) {
			// A later cookie of the same name overwrites the earlier one.
			bundle.putString(cookie.getName(), cookie.getValue());
		}
		return bundle;
	}
}
