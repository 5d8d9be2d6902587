package jp.co.ralsanor.gooid.sdk;

import android.os.Bundle;

/**
 * The ticket cookies (NGAUTH2, NGAUTHSSL, NGPID2, PKGID2) by name.
 */
public class GooidTicket {

	private final Bundle cookies;

	GooidTicket(Bundle cookies) {
		// The Bundle is kept as given, not copied, so later changes to it show here.
		this.cookies = cookies;
	}

	/**
	 * @return the cookie's value, or null when the ticket has no cookie of that name
	 */
	public String getCookieValue(String name) {
		return cookies.getString(name);
	}
}
