package jp.co.ralsanor.gootopsp.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ConvertUtil {

    /**
     * Formats a Unix time in seconds as "M/d HH:mm" in the device's time zone. 0 means the item
     * has no time, and gives "".
     */
    public static String timestampToPublishedAt(long timestamp) {
        if (timestamp <= 0) {
            return "";
        }
        // A new format on each call, because SimpleDateFormat is not thread-safe. Locale.JAPAN
        // sets the weekday names; the time zone is still the device default.
        SimpleDateFormat format = new SimpleDateFormat("M/d HH:mm", Locale.JAPAN);
        return format.format(new Date(timestamp * 1000L));
    }

    /**
     * Formats a Unix time in seconds as "M/d(E)", for example "7/1(月)", for the weather row; the
     * weekday in brackets is what its dayText adapter sets in small type. 0 gives "".
     */
    public static String timestampToDay(long timestamp) {
        if (timestamp <= 0) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("M/d(E)", Locale.JAPAN);
        return format.format(new Date(timestamp * 1000L));
    }

    /**
     * A negative score means none has been posted yet, and shows as "-".
     */
    public static String scoreToText(int score) {
        // 0 is a real score and shows as "0".
        if (score < 0) {
            return "-";
        }
        return String.valueOf(score);
    }
}
