/*
 * Checks PrefUtil's wrappers over named SharedPreferences files: typed values read back with a
 * default when missing, separate files per name, removal by key whatever the stored type, and key
 * lists that getList returns and saveKeyStore appends to.
 */
package jp.co.ralsanor.gootopsp.util;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PrefUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesRoundTripAndDefaultWhenMissing() {
        PrefUtil.putString(context, "pref", "s", "value");
        PrefUtil.putBoolean(context, "pref", "b", true);
        PrefUtil.putInt(context, "pref", "i", 42);

        assertEquals("value", PrefUtil.getString(context, "pref", "s", null));
        assertTrue(PrefUtil.getBoolean(context, "pref", "b", false));
        assertEquals(42, PrefUtil.getInt(context, "pref", "i", 0));
        assertEquals("default", PrefUtil.getString(context, "pref", "missing", "default"));
    }

    @Test
    public void filesAreSeparate() {
        PrefUtil.putBoolean(context, "user", "changed_location", true);

        // The same key written in "user" is not visible in "pref", so the default false is
        // returned.
        assertFalse(PrefUtil.getBoolean(context, "pref", "changed_location", false));
    }

    @Test
    public void removeStringRemovesAnyValue() {
        PrefUtil.putString(context, "pref", "s", "value");
        PrefUtil.putInt(context, "pref", "i", 42);

        PrefUtil.removeString(context, "pref", "s");
        // removeString also removes an int, so removal goes by key regardless of the stored type.
        // Both reads then return their defaults.
        PrefUtil.removeString(context, "pref", "i");

        assertEquals("gone", PrefUtil.getString(context, "pref", "s", "gone"));
        assertEquals(-1, PrefUtil.getInt(context, "pref", "i", -1));
    }

    @Test
    public void getListOfAMissingKeyIsEmpty() {
        // A missing list comes back as an empty list rather than null, so callers can iterate
        // without a null check.
        assertNotNull(PrefUtil.getList(context, "pref", "missing"));
        assertTrue(PrefUtil.getList(context, "pref", "missing").isEmpty());
    }

    @Test
    public void saveKeyStoreAppendsEachKeyOnceInOrder() {
        PrefUtil.saveKeyStore(context, "pref", "keys", "b");
        PrefUtil.saveKeyStore(context, "pref", "keys", "a,with comma");
        // Saving "b" again adds nothing. A key that contains a comma comes back whole, so storing
        // the list does not split keys on commas.
        PrefUtil.saveKeyStore(context, "pref", "keys", "b");

        assertEquals(Arrays.asList("b", "a,with comma"), PrefUtil.getList(context, "pref", "keys"));
    }
}
