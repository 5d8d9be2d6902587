package jp.co.ralsanor.gootopsp.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Channel;

/**
 * The home channels, in the order the user saved.
 */
public class ChannelUtils {

    public interface ChannelListener {
        void onGetChannelSuccess(@NonNull List<Channel> channels);
    }

    /**
     * Channel types in their default order, with title, colour and image resources at the same
     * index.
     */
    private static final int[] TYPES = {0, 1, 2, 3, 4, 5, 6, 10};
    /**
     * TITLES, COLORS and IMAGES must keep the same length and order as TYPES. A shorter array
     * throws ArrayIndexOutOfBoundsException in loadChannel.
     */
    private static final int[] TITLES = {
            R.string.channel_home, R.string.channel_top, R.string.channel_news,
            R.string.channel_weather, R.string.channel_divination, R.string.channel_recipe,
            R.string.channel_gourmet, R.string.channel_ranking};
    private static final int[] COLORS = {
            R.color.channel_home, R.color.channel_top, R.color.channel_news,
            R.color.channel_weather, R.color.channel_divination, R.color.channel_recipe,
            R.color.channel_gourmet, R.color.channel_ranking};
    private static final int[] IMAGES = {
            R.drawable.img_channel_home, R.drawable.img_channel_top, R.drawable.img_channel_news,
            R.drawable.img_channel_weather, R.drawable.img_channel_divination,
            R.drawable.img_channel_recipe, R.drawable.img_channel_gourmet,
            R.drawable.img_channel_ranking};

    /**
     * Calls back at once, on the calling thread. ConfigChannelActivity saves the order under
     * "channel_order" in "pref" as comma-joined types, e.g. "2,0,1". Saved types come first in
     * that order; unknown or repeated types are skipped, and channels missing from the saved order
     * follow in the default order, so every channel is always listed once.
     */
    public static void loadChannel(ChannelListener listener) {
        // Uses the application context, so this works without an Activity.
        Context context = App.getInstance();
        // The LinkedHashMap keeps the default order for leftover channels. A type is removed once
        // it is placed, which is what skips repeats.
        Map<Integer, Channel> remaining = new LinkedHashMap<>();
        for (int i = 0; i < TYPES.length; i++) {
            // "#RRGGBB" from the colour resource, without its alpha.
            String color = String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, COLORS[i]));
            remaining.put(TYPES[i], new Channel(TYPES[i], context.getString(TITLES[i]), color, IMAGES[i]));
        }

        List<Channel> channels = new ArrayList<>();
        // A missing or empty saved order leaves channels empty, so only the default order follows.
        String order = PrefUtil.getString(context, "pref", "channel_order", "");
        if (!TextUtils.isEmpty(order)) {
            for (String type : order.split(",")) {
                try {
                    // trim accepts entries like " 2". remove returns null for an unknown or
                    // already placed type.
                    Channel channel = remaining.remove(Integer.parseInt(type.trim()));
                    if (channel != null) {
                        channels.add(channel);
                    }
                } catch (NumberFormatException e) {
                    // A malformed entry is skipped like an unknown type.
                }
            }
        }
        // For example, "2,2,abc,9" gives 2, then 0, 1, 3, 4, 5, 6, 10.
        channels.addAll(remaining.values());
        listener.onGetChannelSuccess(channels);
    }
}
