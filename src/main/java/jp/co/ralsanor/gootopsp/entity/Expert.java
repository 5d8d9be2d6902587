/*
 * Holds a named entry with a summary, a thumbnail Image and a list of Series, and parcels it so it
 * can be passed between Android components. The write side and the read side both handle id, type,
 * name, summary, thumbnail and series in that one fixed order, and both must keep it. The empty
 * public constructor lets code fill the fields directly.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Expert implements Parcelable {
    public String id;
    public String type;
    public String name;
    public String summary;
    public Image thumbnail;
    public List<Series> series;

    public Expert() {

    }
    public static final Creator<Expert> CREATOR = new Creator<Expert>() {
        @Override
        public Expert createFromParcel(Parcel parcel) {
            return new Expert(parcel);
        }

        @Override
        public Expert[] newArray(int i) {
            return new Expert[i];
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
        parcel.writeString(this.name);
        parcel.writeString(this.summary);
        parcel.writeParcelable(this.thumbnail, 0);
        parcel.writeList(this.series);

    }

    protected Expert(Parcel parcel){
        this.id = parcel.readString();
        this.type = parcel.readString();
        this.name = parcel.readString();
        this.summary = parcel.readString();
        this.thumbnail = parcel.readParcelable(Image.class.getClassLoader());
        // readList fills this new list, so a null series list comes back empty rather than null;
        // elements are rebuilt with the Series class loader.
        List<Series> seriesList = new ArrayList<>();
        parcel.readList(seriesList, Series.class.getClassLoader());
        this.series = seriesList;
    }

}
