/*
 * Wraps a titled, linked group of Game entries and parcels it. Four strings go first, then the
 * games as a typed list. The protected constructor reads them back in exactly that order, so both
 * sides must change together.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Baseball implements Parcelable {
    public String type;
    public String action;
    public String title;
    public String url;
    public List<Game> games;

    protected Baseball(Parcel in) {
        type = in.readString();
        action = in.readString();
        title = in.readString();
        url = in.readString();
        // Pairs with writeTypedList: each element is rebuilt through Game.CREATOR, and a null
        // games list is restored as null.
        games = in.createTypedArrayList(Game.CREATOR);
    }

    public static final Creator<Baseball> CREATOR = new Creator<Baseball>() {
        @Override
        public Baseball createFromParcel(Parcel in) {
            return new Baseball(in);
        }

        @Override
        public Baseball[] newArray(int size) {
            return new Baseball[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeString(this.action);
        parcel.writeString(this.title);
        parcel.writeString(this.url);
        parcel.writeTypedList(this.games);

    }

}
