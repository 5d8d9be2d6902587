package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One series of an Expert. The app reads none of its fields; it only has to travel inside
 * Expert's parcel, so nothing is written for it.
 */
public class Series implements Parcelable {

    public static final Creator<Series> CREATOR = new Creator<Series>() {
        @Override
        public Series createFromParcel(Parcel in) {
            return new Series(in);
        }

        @Override
        public Series[] newArray(int size) {
            return new Series[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the constructor must read nothing. Reading there would consume the next
     * value in Expert's parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    protected Series(Parcel in) {
    }
}
