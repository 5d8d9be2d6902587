/*
 * Parcelable holder for one image URL, sent as a single string through Bundles or inside other
 * parcels.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Image URL.
 */
public class Image implements Parcelable {
    public String url;

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.url);
    }

    protected Image(Parcel in) {
        // Reads the one string writeToParcel wrote; a null url round-trips as null.
        url = in.readString();
    }
}
