package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A weather area, or a fortune sign when built by Common. primary holds the child areas that the
 * details page lists; it is null for an area without children.
 */
public class Area implements Parcelable {
    public String code;
    public String name;
    public String url;
    public List<Area> primary;

    /**
     * All fields start null and are filled in by the caller.
     */
    public Area() {
    }

    public static final Creator<Area> CREATOR = new Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel in) {
            return new Area(in);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.code);
        parcel.writeString(this.name);
        parcel.writeString(this.url);
        // A null primary list is written as null and reads back as null.
        parcel.writeTypedList(this.primary);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Changing one order without the
     * other misreads every later field.
     */
    protected Area(Parcel in) {
        code = in.readString();
        name = in.readString();
        url = in.readString();
        primary = in.createTypedArrayList(Area.CREATOR);
    }
}
