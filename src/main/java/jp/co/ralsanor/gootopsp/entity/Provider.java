/*
 * Parcelable holder for one provider name, written as a single string so it can move through
 * Bundles or inside other parcels.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Name of the article's provider.
 */
public class Provider implements Parcelable {
    public String name;

    public static final Creator<Provider> CREATOR = new Creator<Provider>() {
        @Override
        public Provider createFromParcel(Parcel in) {
            return new Provider(in);
        }

        @Override
        public Provider[] newArray(int size) {
            return new Provider[size];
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

    protected Provider(Parcel in) {
        // Reads in the order writeToParcel writes; a null name reads back as null.
        name = in.readString();
    }
}
