package jp.co.ralsanor.gootopsp;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife ignores clicks after one click until the main looper runs the task that click
 * queued. Robolectric drops that task when a test ends, so a test that clicks lets clicks through
 * again first.
 */
public final class ButterKnifeClicks {

    private ButterKnifeClicks() {
    }

    public static void enable() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so there is no target object; this turns clicks back on for every
        // listener.
        enabled.setBoolean(null, true);
    }
}
