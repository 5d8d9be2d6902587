package jp.co.ralsanor.gooid.sdk;

import android.content.Context;

/**
 * The ID server's URLs and the sign-in providers' keys. The URLs are built on the base
 * "https://" + GooidConst.GOOID_PRODUCTION_DOMAIN + "/"; the system property gooid.base (ending in
 * "/", e.g. http://127.0.0.1:18080/) puts another in its place, such as the stand-in in
 * stubs/server/.
 */
public class ConfigManager {

	private static ConfigManager instance;

	private final Context context;

	final String GOOID_COOKIE_URL;
	final String GOOID_LOGIN_START_URL;
	final String RP_LOGIN_START_URL;
	final String FEDERATE_START_URL;
	final String FEDERATE_GOOGLE_URL;
	final String GOOID_REGISTER_START_URL;
	final String GOOID_REGISTER_GOOID_SERVICE_START_URL;
	final String GOOID_REGISTER_SERVICE_START_URL;
	final String GOOID_COMPLETE_URL;

	final String TWITTER_KEY;
	final String TWITTER_SECRET;
	final String googleClientId;

	/**
	 * The ID server's top page, outside the login and registration flow.
	 */
	private final String GOOID_TOP_URL;

	/**
	 * One per application; a test host that makes a new application gets a new one, read with the
	 * property as it is then.
	 */
	public static synchronized ConfigManager getInstance(Context context) {
		Context applicationContext = context.getApplicationContext();
		// The contexts are compared by identity, so only a different application object rebuilds
		// the URLs and reads the property again.
		if (instance == null || instance.context != applicationContext) {
			instance = new ConfigManager(applicationContext);
		}
		return instance;
	}

	private ConfigManager(Context context) {
		this.context = context;
		String base = System.getProperty("gooid.base", "https://" + GooidConst.GOOID_PRODUCTION_DOMAIN + "/");

		GOOID_COOKIE_URL = base;
		GOOID_LOGIN_START_URL = base + "id/authn/LoginStart";
		// The provider's name is appended to these three.
		RP_LOGIN_START_URL = base + "id/authn/RPLoginStart/";
		FEDERATE_START_URL = base + "id/authn/Federate/";
		FEDERATE_GOOGLE_URL = base + "id/authn/FederateGoogle/";
		GOOID_REGISTER_START_URL = base + "id/portal/RegIDStart";
		GOOID_REGISTER_GOOID_SERVICE_START_URL = base + "id/portal/RegIDAndSvcStart";
		GOOID_REGISTER_SERVICE_START_URL = base + "id/portal/RegSvcStart";
		GOOID_COMPLETE_URL = base + "id/common/complete";
		GOOID_TOP_URL = base + "id/Top";

		// These are read from resources once, when the manager is built.
		TWITTER_KEY = context.getString(R.string.gooidsdk_twitter_consumer_key);
		TWITTER_SECRET = context.getString(R.string.gooidsdk_twitter_consumer_secret);
		googleClientId = context.getString(R.string.gooidsdk_google_server_client_id);
	}

	/**
	 * @return true for the pages that open in the browser rather than in the login WebView
	 */
	boolean isPageForExternalBrowser(String url) {
		// This is a prefix match, so the top page with a query string after it also opens in the
		// browser.
		return url.startsWith(GOOID_TOP_URL);
	}
}
