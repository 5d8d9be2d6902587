/*
 * Parcelable holder for one genre name, written as a single string so it can travel in Bundles or
 * inside other parcels.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Genre name; BaseFragment collects these when an article opens.
 */
public class Genre implements Parcelable {
    public String name;

    public static final Creator<Genre> CREATOR = new Creator<Genre>() {
        @Override
        public Genre createFromParcel(Parcel in) {
            return new Genre(in);
        }

        @Override
        public Genre[] newArray(int size) {
            return new Genre[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
    }

    protected Genre(Parcel in) {
        // Must read in the same order writeToParcel writes; a null name comes back as null.
        name = in.readString();
    }
}
