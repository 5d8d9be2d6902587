/*
 * Holds one row of a layout: a type and a layout string plus optional payloads such as articles, a
 * notice, a tab, an expert, Baseball and Soccer groups, a Voice, a Twitter entry, Youtube entries,
 * weather data and a member. A given row may leave any of these unset. writeToParcel writes every
 * payload in a fixed order and the protected constructor reads them back in that order. Each
 * nested class must parcel symmetrically too, or every field after it misreads.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.speech.tts.Voice;

import java.util.ArrayList;
import java.util.List;

public class Row implements Parcelable {
    public String type;
    public String layout;
    public List<Article> articles;

    public String title;

    public Notice notice;
    public Article article;
    public Tab tab;
    public Expert expert;
    public Baseball baseball;
    public Soccer soccer;
    /**
     * Platform text-to-speech Voice, which is itself Parcelable and is restored with its own class
     * loader.
     */
    public Voice voice;
    public Twitter twitter;
    public List<Youtube> youtubes;
    public Weather weather;
    public List<Area> weather_arealist;

    public ItemToggle itemToggle;
    public Member member;

    public Text text;

    /**
     * Empty constructor for code that fills the public fields directly.
     */
    public Row() {
    }

    protected Row(Parcel in) {
        type = in.readString();
        layout = in.readString();
        articles = in.createTypedArrayList(Article.CREATOR);
        notice = in.readParcelable(Notice.class.getClassLoader());
        article = in.readParcelable(Article.class.getClassLoader());
        tab = in.readParcelable(Tab.class.getClassLoader());
        // text is read right after tab rather than in declaration order, matching its place in
        // writeToParcel.
        text = in.readParcelable(Text.class.getClassLoader());
        expert = in.readParcelable(Expert.class.getClassLoader());
        baseball = in.readParcelable(Baseball.class.getClassLoader());
        soccer = in.readParcelable(Soccer.class.getClassLoader());

        voice = in.readParcelable(Voice.class.getClassLoader());
        twitter = in.readParcelable(Twitter.class.getClassLoader());
        youtubes = in.createTypedArrayList(Youtube.CREATOR);
        weather = in.readParcelable(Weather.class.getClassLoader());

        // readList fills a new list, so a null weather_arealist comes back empty, whereas the
        // typed lists articles and youtubes stay null.
        List<Area> tmpWeatherArealist = new ArrayList<>();
        in.readList(tmpWeatherArealist, Area.class.getClassLoader());
        weather_arealist = tmpWeatherArealist;

        // title is read after the weather data although it is declared near the top; the writer
        // puts it at the same place.
        title = in.readString();
        itemToggle = in.readParcelable(ItemToggle.class.getClassLoader());
        member = in.readParcelable(Member.class.getClassLoader());

    }

    public static final Creator<Row> CREATOR = new Creator<Row>() {
        @Override
        public Row createFromParcel(Parcel in) {
            return new Row(in);
        }

        @Override
        public Row[] newArray(int size) {
            return new Row[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeString(layout);
        parcel.writeTypedList(articles);
        parcel.writeParcelable(notice, 0);
        parcel.writeParcelable(article, 0);

        parcel.writeParcelable(tab, 0);
        parcel.writeParcelable(text, 0);

        parcel.writeParcelable(expert, 0);

        parcel.writeParcelable(baseball, 0);
        parcel.writeParcelable(soccer, 0);

        parcel.writeParcelable(voice, 0);

        parcel.writeParcelable(twitter, 0);

        parcel.writeTypedList(youtubes);
        parcel.writeParcelable(weather, 0);
        parcel.writeList(weather_arealist);
        parcel.writeString(title);
        parcel.writeParcelable(itemToggle, 0);
        parcel.writeParcelable(member, 0);
    }
}
