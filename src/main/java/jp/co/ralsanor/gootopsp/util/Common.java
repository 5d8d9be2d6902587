package jp.co.ralsanor.gootopsp.util;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Area;

public class Common {

    /**
     * The channel title that analytics events carry as the screen name; "" for an unknown type.
     */
    public static String getScreenName(int channelType) {
        // Channel types 7 to 9 have no entry here and, like any other unlisted type, give "".
        int titleId;
        switch (channelType) {
            case 0:
                titleId = R.string.channel_home;
                break;
            case 1:
                titleId = R.string.channel_top;
                break;
            case 2:
                titleId = R.string.channel_news;
                break;
            case 3:
                titleId = R.string.channel_weather;
                break;
            case 4:
                titleId = R.string.channel_divination;
                break;
            case 5:
                titleId = R.string.channel_recipe;
                break;
            case 6:
                titleId = R.string.channel_gourmet;
                break;
            case 10:
                titleId = R.string.channel_ranking;
                break;
            default:
                return "";
        }
        return App.getInstance().getString(titleId);
    }

    /**
     * The twelve signs for the fortune setting, as Areas with a name and the sign's fortune page
     * url. The two arrays in strings.xml are read in step.
     */
    public static List<Area> getConstellationSetting(Context context) {
        Resources resources = context.getResources();
        String[] names = resources.getStringArray(R.array.constellation_names);
        String[] urls = resources.getStringArray(R.array.constellation_urls);
        // A new list is built on each call, so callers may change it freely.
        List<Area> areas = new ArrayList<>();
        // names sets the count. urls needs at least as many entries, or urls[i] throws
        // ArrayIndexOutOfBoundsException; extra urls are ignored.
        for (int i = 0; i < names.length; i++) {
            Area area = new Area();
            area.name = names[i];
            area.url = urls[i];
            areas.add(area);
        }
        return areas;
    }
}
