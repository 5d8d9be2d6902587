/*
 * Describes a tab with an id, a title, an order, an eyecatch image and keywords. Tabs are compared
 * and hashed by id alone, so hash-based collections treat tabs with the same id as one. It parcels
 * type, action, id, order, title, eyecatch and keywords in that order. percentage and follow are
 * not parcelled, so a restored Tab has percentage 0 and follow true.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class Tab implements Parcelable {
    public String type;
    public String id;
    public String action;
    public int order;
    public String title;
    public Image eyecatch;
    public List<String> keywords;

    public double percentage;
    /**
     * Starts true for every new Tab, including one rebuilt from a Parcel.
     */
    public boolean follow = true;


    public Tab() {
        Timber.d("Tab Constructor:empty");
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses only id; anything that is not a Tab is unequal.
        if (!(obj instanceof Tab)) return false;
        Tab other = (Tab)obj;

        // Two tabs whose ids are both null are equal, because Objects.equals treats two nulls as
        // equal.
        Timber.d("CHANNEL:EQUALS:this:"+ this.id  + " ==  input:"+ other.id+ " RESULT=" + Objects.equals(this.id, other.id));
        return Objects.equals(this.id, other.id);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal ids give equal hashes, and a null id hashes to 0.
        return Objects.hashCode(id);
    }

    public static final Creator<Tab> CREATOR = new Creator<Tab>() {
        @Override
        public Tab createFromParcel(Parcel parcel) {
            return new Tab(parcel);
        }

        @Override
        public Tab[] newArray(int i) {
            return new Tab[i];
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
        parcel.writeString(this.id);
        parcel.writeInt(this.order);
        parcel.writeString(this.title);
        parcel.writeParcelable(this.eyecatch, 0);
        parcel.writeStringList(this.keywords);
    }

    protected Tab(Parcel parcel) {
        this.type = parcel.readString();
        this.action = parcel.readString();
        this.id = parcel.readString();
        this.order = parcel.readInt();
        this.title = parcel.readString();
        this.eyecatch = parcel.readParcelable(Image.class.getClassLoader());

        // readStringList fills this fresh list, so null keywords come back as an empty list.
        List<String> keywords = new ArrayList<String>();
        parcel.readStringList(keywords);
        this.keywords = keywords;
    }
}
