/*
 * Holds one Twitter entry with an id, names, summary, url, icon and eyecatch images, genres and a
 * timestamp, and parcels it. writeToParcel writes seven strings, then the long timestamp, the two
 * images and the genres list. The protected Parcel constructor reads that same sequence. CREATOR
 * exposes the class to the platform, and the empty constructor serves code that fills the fields
 * directly.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Twitter implements Parcelable {
    public String id;
    public String type;
    public String action;
    public String name;
    public String sname;
    public String summary;
    public String url;
    public Image icon;
    public Image eyecatch;
    public List<Genre> genres;
    public long timestamp;

    public Twitter() {

    }
    public static final Creator<Twitter> CREATOR = new Creator<Twitter>() {
        @Override
        public Twitter createFromParcel(Parcel parcel) {
            return new Twitter(parcel);
        }

        @Override
        public Twitter[] newArray(int i) {
            return new Twitter[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.type);
        parcel.writeString(this.action);
        parcel.writeString(this.name);
        parcel.writeString(this.sname);
        parcel.writeString(this.summary);
        parcel.writeString(this.url);
        // timestamp is declared last but travels right after the strings; both sides must keep
        // that position.
        parcel.writeLong(this.timestamp);
        parcel.writeParcelable(this.icon, 0);
        parcel.writeParcelable(this.eyecatch, 0);
        parcel.writeList(this.genres);

    }
    protected Twitter(Parcel parcel){
        this.id = parcel.readString();
        this.type = parcel.readString();
        this.action = parcel.readString();
        this.name = parcel.readString();
        this.sname = parcel.readString();
        this.summary = parcel.readString();
        this.url = parcel.readString();
        this.timestamp = parcel.readLong();
        // icon is read before eyecatch, matching the write order; both are Images, so reordering
        // them would swap them silently.
        this.icon = parcel.readParcelable(Image.class.getClassLoader());
        this.eyecatch =parcel.readParcelable(Image.class.getClassLoader());
        // readList fills a new list, so a null genres list comes back empty.
        List<Genre> genres = new ArrayList<Genre>();
        parcel.readList(genres,Genre.class.getClassLoader());
        this.genres = genres;
    }
}
