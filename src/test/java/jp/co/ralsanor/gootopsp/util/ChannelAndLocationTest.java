/*
 * Checks the settings ChannelUtils and LocationUtil keep in SharedPreferences: the channel order
 * saved under "channel_order" in the "pref" file, and the user's location as either a chosen area
 * or coordinates. channelTypes reads the order back through ChannelUtils.loadChannel's callback.
 * The location tests set one kind of location after the other and check that the later one clears
 * the earlier, both in getLocationArea and in the weather URL.
 */
package jp.co.ralsanor.gootopsp.util;

import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.ralsanor.gootopsp.entity.Channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The settings these utilities keep: the channel order and the user's location.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelAndLocationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The list is read as soon as loadChannel returns, so these tests need the callback to have
     * run by then.
     */
    private List<Integer> channelTypes() {
        List<Integer> types = new ArrayList<>();
        ChannelUtils.loadChannel(channels -> {
            for (Channel channel : channels) {
                types.add(channel.getType());
            }
        });
        return types;
    }

    @Test
    public void channelsComeInTheDefaultOrderWhenNoneIsSaved() {
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 10), channelTypes());
    }

    @Test
    public void savedOrderComesFirstAndMissingChannelsFollow() {
        PrefUtil.putString(context, "pref", "channel_order", "2,0,1");

        // The saved types 2, 0, 1 come first, and every type they leave out follows in default
        // order.
        assertEquals(Arrays.asList(2, 0, 1, 3, 4, 5, 6, 10), channelTypes());
    }

    @Test
    public void unknownRepeatedOrMalformedTypesAreSkipped() {
        PrefUtil.putString(context, "pref", "channel_order", "10,99,10,x,3");

        // 10 is kept, 99 is not a known type, the second 10 is a repeat and "x" is not a number,
        // so those three are dropped. 3 is kept, then the remaining 0, 1, 2, 4, 5, 6 follow in
        // default order.
        assertEquals(Arrays.asList(10, 3, 0, 1, 2, 4, 5, 6), channelTypes());
    }

    @Test
    public void channelColoursAreRgbStringsThatParse() {
        ChannelUtils.loadChannel(channels -> {
            for (Channel channel : channels) {
                // Only six upper-case hex digits after "#" are accepted. parseColor then throws
                // IllegalArgumentException on anything it cannot read, which fails the test.
                assertTrue(channel.getColor(), channel.getColor().matches("#[0-9A-F]{6}"));
                Color.parseColor(channel.getColor());
            }
        });
    }

    @Test
    public void noLocationGivesAnEmptyNameAndTheWeatherTopPage() {
        LocationUtil.LocationArea area = LocationUtil.getLocationArea(context);

        assertEquals("", area.areaName);
        assertNull(area.areaCode);
        assertNull(area.lat);
        // With nothing saved, the weather URL is the top page with only the from=app parameter.
        assertEquals("https://weather.portal.example/?from=app", LocationUtil.getWeatherUrl(context));
    }

    @Test
    public void chosenAreaReplacesCoordinates() {
        LocationUtil.setLocation(context, "35.6", "139.7");
        // Choosing an area after coordinates must clear lat and lon, and the weather URL becomes
        // the area's own URL plus from=app.
        LocationUtil.setLocation(context, "13", "東京", "https://weather.example/13/");

        LocationUtil.LocationArea area = LocationUtil.getLocationArea(context);
        assertEquals("13", area.areaCode);
        assertEquals("東京", area.areaName);
        assertNull(area.lat);
        assertNull(area.lon);
        // getAreaCode takes no context, yet it returns the same code that setLocation stored.
        assertEquals("13", LocationUtil.getAreaCode());
        assertEquals("https://weather.example/13/?from=app", LocationUtil.getWeatherUrl(context));
    }

    @Test
    public void coordinatesReplaceTheChosenArea() {
        LocationUtil.setLocation(context, "13", "東京", "https://weather.example/13/");
        // Setting coordinates after an area clears the area code and name. The URL then carries
        // lat, lon and from=app as query parameters on the top page.
        LocationUtil.setLocation(context, "35.6", "139.7");

        LocationUtil.LocationArea area = LocationUtil.getLocationArea(context);
        assertEquals("35.6", area.lat);
        assertEquals("139.7", area.lon);
        assertNull(area.areaCode);
        assertEquals("", area.areaName);
        assertEquals("https://weather.portal.example/?lat=35.6&lon=139.7&from=app", LocationUtil.getWeatherUrl(context));
    }
}
