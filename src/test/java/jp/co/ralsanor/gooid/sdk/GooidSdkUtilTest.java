/*
 * Checks both GooidSdkUtil.parseCookies overloads: one takes "name=value" items from a cookie
 * string split on ";", the other takes HttpCookie objects. Each yields a Bundle of values by name.
 */
package jp.co.ralsanor.gooid.sdk;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpCookie;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class GooidSdkUtilTest {

    @Test
    public void parseCookiesOfAWebViewCookieStringTrimsNamesKeepsEqualsInValuesAndSkipsBareItems() {
        // Splitting leaves " NGPID2=b=2" with a leading space. The expected results are a trimmed
        // name, a value that keeps its second "=", and "junk", with no "=", dropped, giving 2
        // entries.
        Bundle cookies = GooidSdkUtil.parseCookies("NGAUTH2=a1; NGPID2=b=2; junk".split(";"));

        assertEquals("a1", cookies.getString("NGAUTH2"));
        assertEquals("b=2", cookies.getString("NGPID2"));
        assertFalse(cookies.containsKey("junk"));
        assertEquals(2, cookies.size());
    }

    @Test
    public void parseCookiesOfHttpCookiesGivesValuesByName() {
        Bundle cookies = GooidSdkUtil.parseCookies(
            HttpCookie.parse("Set-Cookie: NGAUTHSSL=s3; Path=/; HttpOnly"));
        // Merging both results into one Bundle lets the size of 2 show that the Path and HttpOnly
        // attributes added no keys.
        cookies.putAll(GooidSdkUtil.parseCookies(Arrays.asList(new HttpCookie("PKGID2", "p4"))));

        assertEquals("s3", cookies.getString("NGAUTHSSL"));
        assertEquals("p4", cookies.getString("PKGID2"));
        assertEquals(2, cookies.size());
    }
}
