package jp.co.ralsanor.gooid.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Keeps the goo ID ticket between runs and starts the registration screen. The login and
 * registration screens (GooidWebviewActivity, GooidChooseIdActivity) end with the ticket cookies in
 * their result's extras, or with an "error" extra; onActivityResult takes those results.
 */
public class GooidManager {

	/**
	 * The request code of the screens this manager handles. An app that starts the login screen
	 * itself uses it too, and hands the result on to onActivityResult.
	 */
	static final int REQUEST_CODE = 6121;

	private static final String PREF_NAME = "gooid_sdk_ticket";
	/**
	 * Only these cookie names are stored and read back. Any other extra in a result is dropped.
	 */
	private static final String[] TICKET_NAMES = {
		GooidConst.NAME_TICKET_NGAUTH2,
		GooidConst.NAME_TICKET_NGAUTHSSL,
		GooidConst.NAME_TICKET_NGPID2,
		GooidConst.NAME_TICKET_PKGID2
	};

	private static GooidManager instance;

	private final Context context;
	private GooidManagerCallback<GooidAuthResult> callback;

	/**
	 * One manager per application; a test host that makes a new application gets a new one.
	 */
	public static synchronized GooidManager getInstance(Context context) {
		Context applicationContext = context.getApplicationContext();
		// The pending callback lives on the instance, so when the manager is replaced its callback
		// is never told.
		if (instance == null || instance.context != applicationContext) {
			instance = new GooidManager(applicationContext);
		}
		return instance;
	}

	GooidManager(Context context) {
		this.context = context;
	}

	/**
	 * @return the stored ticket, or null when logged out
	 */
	public GooidTicket getGooidTicket() {
		SharedPreferences preferences = preferences();
		Bundle cookies = new Bundle();
		for (String name : TICKET_NAMES) {
			String value = preferences.getString(name, null);
			if (value != null) {
				cookies.putString(name, value);
			}
		}
		// A ticket holds only the names that were found, so it may lack some of the four.
		return cookies.isEmpty() ? null : new GooidTicket(cookies);
	}

	/**
	 * Opens the registration pages. Their result reaches callback when the activity hands it to
	 * onActivityResult.
	 */
	public void register(Activity activity, GooidManagerCallback<GooidAuthResult> callback) {
		// A second call before a result replaces this callback, and the earlier one is never told.
		this.callback = callback;
		Intent intent = new Intent(activity, GooidWebviewActivity.class);
		intent.putExtra(GooidConst.KEY_INTENT_WEBVIEW, GooidConst.CODE_INTENT_REGISTER_FROM_APP);
		activity.startActivityForResult(intent, REQUEST_CODE);
	}

	/**
	 * Takes the result of a login or registration screen: stores the ticket it carries and tells the
	 * pending callback, if any. Results for other request codes are left alone.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE) {
			return;
		}
		// The callback is cleared before any callback runs. A callback may then start a new
		// registration without its new callback being dropped, and a repeated result tells no one.
		GooidManagerCallback<GooidAuthResult> callback = this.callback;
		this.callback = null;

		Bundle extras = data == null ? null : data.getExtras();
		// The screens report errors with RESULT_OK and an "error" extra.
		if (extras != null && extras.containsKey(GooidConst.KEY_ERROR)) {
			// The error check comes before the result code, so an error extra wins whatever the
			// code is. The extra must hold a GooidException, or the cast below throws.
			if (callback != null) {
				callback.onError((GooidException) extras.getSerializable(GooidConst.KEY_ERROR));
			}
			return;
		}
		if (resultCode != Activity.RESULT_OK || extras == null) {
			if (callback != null) {
				callback.onCancel();
			}
			return;
		}

		Bundle cookies = new Bundle();
		for (String name : TICKET_NAMES) {
			if (extras.getString(name) != null) {
				cookies.putString(name, extras.getString(name));
			}
		}
		if (cookies.isEmpty()) {
			if (callback != null) {
				callback.onError(new GooidException("The result holds no ticket."));
			}
			return;
		}
		// The stored ticket is cleared first, so names missing from this result do not linger from
		// an earlier ticket.
		SharedPreferences.Editor editor = preferences().edit().clear();
		for (String name : cookies.keySet()) {
			editor.putString(name, cookies.getString(name));
		}
		// apply writes to disk later, but getGooidTicket sees the new values at once.
		editor.apply();
		if (callback != null) {
			callback.onSuccess(new GooidAuthResult(new GooidTicket(cookies)));
		}
	}

	public void logout() {
		// This removes every key in the ticket preferences, so getGooidTicket returns null
		// afterwards.
		preferences().edit().clear().apply();
	}

	private SharedPreferences preferences() {
		return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}
}
