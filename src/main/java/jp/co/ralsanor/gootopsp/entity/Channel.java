package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One home tab. type is what the screens switch on: 0 home (web), 1 top, 2 news, 3 weather,
 * 4 fortune, 5 recipe, 6 gourmet, 10 ranking. color is a "#RRGGBB" string for Color.parseColor,
 * and imageId a drawable resource for PhotoUtils.load.
 */
public class Channel implements Parcelable {
    private final int type;
    private final String title;
    private final String color;
    private final int imageId;

    /**
     * The fields are final, so a Channel never changes after it is built, whether here or from a
     * parcel.
     */
    public Channel(int type, String title, String color, int imageId) {
        this.type = type;
        this.title = title;
        this.color = color;
        this.imageId = imageId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public int getImageId() {
        return imageId;
    }

    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            return new Channel(in);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Keep this order, int, string, string, int, the same as in the Parcel constructor. A
        // mismatch reads the wrong types.
        parcel.writeInt(this.type);
        parcel.writeString(this.title);
        parcel.writeString(this.color);
        parcel.writeInt(this.imageId);
    }

    protected Channel(Parcel in) {
        type = in.readInt();
        title = in.readString();
        color = in.readString();
        imageId = in.readInt();
    }
}
