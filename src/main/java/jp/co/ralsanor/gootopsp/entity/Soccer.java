/*
 * Groups Game entries under a type, action, title and url, and parcels four strings followed by
 * the games as a typed list, the same layout Baseball uses. ItemToggle carries lists of these
 * through CREATOR. The protected constructor reads them back in that order.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Soccer implements Parcelable {
    public String type;
    public String action;
    public String title;
    public String url;
    public List<Game> games;

    protected Soccer(Parcel in) {
        type = in.readString();
        action = in.readString();
        title = in.readString();
        url = in.readString();
        // Elements are rebuilt through Game.CREATOR; a null games list written by writeTypedList
        // comes back as null.
        games = in.createTypedArrayList(Game.CREATOR);
    }

    public static final Creator<Soccer> CREATOR = new Creator<Soccer>() {
        @Override
        public Soccer createFromParcel(Parcel in) {
            return new Soccer(in);
        }

        @Override
        public Soccer[] newArray(int size) {
            return new Soccer[size];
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
