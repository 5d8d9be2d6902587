/*
 * Carries a notice: its text and url, labels for up to three buttons with matching action strings,
 * and numeric values such as offset, priority, terms_ver, os_ver and version. writeToParcel writes
 * the three id-like strings, then os among the numbers, then the long timestamp, then the text and
 * button strings. This order differs from the order the fields are declared in, and the Parcel
 * constructor mirrors it exactly.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Notice implements Parcelable {
    public String id;
    public String type;
    public String action;
    public int offset;
    public int priority;
    public String os;
    public int terms_ver;
    public int version;
    public String title;
    public String summary;
    public String body;
    public String url;
    public String positive_button;
    public String negative_button;
    public String close_button;
    public String positive_action;
    public String negative_action;
    public String close_action;
    public int os_ver;
    public long timestamp;

    public static final Creator<Notice> CREATOR = new Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel parcel) {
            return new Notice(parcel);
        }

        @Override
        public Notice[] newArray(int i) {
            return new Notice[i];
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
        parcel.writeInt(this.offset);
        parcel.writeInt(this.priority);
        parcel.writeString(this.os);
        // os_ver is declared last but travels here, between terms_ver and version; both sides must
        // keep it at this spot.
        parcel.writeInt(this.terms_ver);
        parcel.writeInt(this.os_ver);
        parcel.writeInt(this.version);
        // timestamp is the only long; reading it with readInt would shift every string read after
        // it.
        parcel.writeLong(this.timestamp);
        parcel.writeString(this.title);
        parcel.writeString(this.summary);
        parcel.writeString(this.body);
        parcel.writeString(this.url);
        // Button labels and their action strings are parcelled in positive, negative, close order
        // on both sides.
        parcel.writeString(this.positive_button);
        parcel.writeString(this.negative_button);
        parcel.writeString(this.close_button);
        parcel.writeString(this.positive_action);
        parcel.writeString(this.negative_action);
        parcel.writeString(this.close_action);
    }

    /**
     * Each read must match the write at the same position; null strings are restored as null.
     */
    protected Notice(Parcel parcel) {
        this.id = parcel.readString();
        this.type = parcel.readString();
        this.action = parcel.readString();
        this.offset = parcel.readInt();
        this.priority = parcel.readInt();
        this.os = parcel.readString();
        this.terms_ver = parcel.readInt();
        this.os_ver = parcel.readInt();
        this.version = parcel.readInt();
        this.timestamp = parcel.readLong();
        this.title = parcel.readString();
        this.summary = parcel.readString();
        this.body = parcel.readString();
        this.url = parcel.readString();
        this.positive_button = parcel.readString();
        this.negative_button = parcel.readString();
        this.close_button = parcel.readString();
        this.positive_action = parcel.readString();
        this.negative_action = parcel.readString();
        this.close_action = parcel.readString();

    }
}
