/*
 * Youtube item data that can be passed between Android components as a Parcel. It has scalar
 * fields, an Image, a Provider and a list of Genre. writeToParcel and the protected constructor
 * must list the fields in the same order. Image, Provider and Genre must each be parcelable
 * themselves for the nested writes to work.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Youtube implements Parcelable {
    public String id;
    public String type;
    public String action;
    public String title;
    public String summary;
    public long timestamp;
    public Image eyecatch;
    public Provider provider;
    public List<Genre> genres;

    /**
     * Rebuilds the item in write order, loading the nested values with their own class loaders.
     * Genres are read into a fresh ArrayList, so the field holds a list even when the written list
     * had no entries.
     */
    protected Youtube(Parcel in) {
        id = in.readString();
        type = in.readString();
        action = in.readString();
        title = in.readString();
        summary = in.readString();
        timestamp = in.readLong();
        eyecatch = in.readParcelable(Image.class.getClassLoader());
        provider = in.readParcelable(Provider.class.getClassLoader());
        List<Genre> genreList = new ArrayList<>();
        in.readList(genreList, Genre.class.getClassLoader());
        genres = genreList;
    }

    /**
     * No-argument constructor, which leaves every field at its default.
     */
    public Youtube() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(action);
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeLong(timestamp);
        dest.writeParcelable(eyecatch, 0);
        dest.writeParcelable(provider, 0);
        // writeList writes the list's size followed by each element. The readList call in the
        // Parcel constructor reads that back.
        dest.writeList(genres);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Youtube> CREATOR = new Creator<Youtube>() {
        @Override
        public Youtube createFromParcel(Parcel in) {
            return new Youtube(in);
        }

        @Override
        public Youtube[] newArray(int size) {
            return new Youtube[size];
        }
    };
}
