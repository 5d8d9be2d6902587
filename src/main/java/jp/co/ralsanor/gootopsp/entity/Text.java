/*
 * Parcelable holder for one text block, written as a single string so it can pass through Bundles
 * or inside other parcels.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Text block; content is the heading or remark shown as is.
 */
public class Text implements Parcelable {
    public String content;

    public static final Creator<Text> CREATOR = new Creator<Text>() {
        @Override
        public Text createFromParcel(Parcel in) {
            return new Text(in);
        }

        @Override
        public Text[] newArray(int size) {
            return new Text[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.content);
    }

    protected Text(Parcel in) {
        // Mirrors writeToParcel's single writeString; a null content comes back as null.
        content = in.readString();
    }
}
