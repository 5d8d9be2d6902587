/*
 * Carries one content item in public fields and flattens it into an Android Parcel so it can be
 * passed between components. A Parcel stores no field names, so writeToParcel and the protected
 * Parcel constructor must cover the same fields, in the same order and with the same types.
 * CREATOR is the hook the platform calls to rebuild an Article, and the public no-arg constructor
 * serves code that fills the fields directly.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Article implements Parcelable{
    public String id;
    public String type;
    public String action;
    public String title;
    public String summary;
    public String body;
    public String url;
    public String prefix;
    public long timestamp;
    public Image eyecatch;
    public Provider provider;
    public String screen;
    public List<Genre> genres;

    /**
     * Not written to the parcel, so a restored Article always has tab 0.
     */
    public int tab = 0;

    public Article() {

    }

    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel parcel) {
            return new Article(parcel);
        }

        @Override
        public Article[] newArray(int i) {
            return new Article[i];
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
        parcel.writeString(this.title);
        parcel.writeString(this.summary);
        parcel.writeString(this.body);
        parcel.writeString(this.url);
        parcel.writeString(this.prefix);
        parcel.writeLong(this.timestamp);
        // Nested objects may be null: writeParcelable records the null and readParcelable gives
        // null back.
        parcel.writeParcelable(this.eyecatch, 0);
        parcel.writeParcelable(this.provider, 0);
        parcel.writeList(this.genres);
        parcel.writeString(this.screen);

    }

    protected Article(Parcel parcel){
        this.id = parcel.readString();
        this.type = parcel.readString();
        this.action = parcel.readString();
        this.title = parcel.readString();
        this.summary = parcel.readString();
        this.body = parcel.readString();
        this.url = parcel.readString();
        this.prefix = parcel.readString();
        this.timestamp = parcel.readLong();
        this.eyecatch = parcel.readParcelable(Image.class.getClassLoader());
        this.provider = parcel.readParcelable(Provider.class.getClassLoader());
        // readList fills this fresh list, so a null genres list on the writing side comes back
        // empty rather than null.
        List<Genre> genres = new ArrayList<Genre>();
        parcel.readList(genres,Genre.class.getClassLoader());
        this.genres = genres;
        this.screen =parcel.readString();
    }
}
