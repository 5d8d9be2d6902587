/*
 * Weather data that can be passed between Android components as a Parcel. writeToParcel writes the
 * nine fields and CREATOR rebuilds them through the private constructor, in the same order. The
 * two methods must keep that order in step.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Weather implements Parcelable {
    public String action;
    public long timestamp;
    public int area_code;
    public String area_name;
    public int weather_code;
    public String weather_icon_url;
    public String weather_url;
    public int max_kion;
    public int min_kion;

    /**
     * Reads back each field in the order writeToParcel wrote it, using the same read type (string,
     * long or int) for each slot.
     */
    private Weather(Parcel in) {
        action = in.readString();
        timestamp = in.readLong();
        area_code = in.readInt();
        area_name = in.readString();
        weather_code = in.readInt();
        weather_icon_url = in.readString();
        weather_url = in.readString();
        max_kion = in.readInt();
        min_kion = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeLong(timestamp);
        dest.writeInt(area_code);
        dest.writeString(area_name);
        dest.writeInt(weather_code);
        dest.writeString(weather_icon_url);
        dest.writeString(weather_url);
        dest.writeInt(max_kion);
        dest.writeInt(min_kion);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable CREATOR that Android uses to rebuild a Weather, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<Weather> CREATOR = new Creator<Weather>() {
        @Override
        public Weather createFromParcel(Parcel in) {
            return new Weather(in);
        }

        @Override
        public Weather[] newArray(int size) {
            return new Weather[size];
        }
    };
}
