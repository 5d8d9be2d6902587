/*
 * Holds four ints named prev, next, pres and total, and parcels them in that order; the protected
 * constructor reads them back in the same order.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Page implements Parcelable {
    public int prev;
    public int next;
    public int pres;
    public int total;

    public static final Creator<Page> CREATOR = new Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel in) {
            return new Page(in);
        }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.prev);
        parcel.writeInt(this.next);
        parcel.writeInt(this.pres);
        parcel.writeInt(this.total);
    }

    /**
     * All four values are ints, so reordering one side would not fail but would silently swap
     * values.
     */
    protected Page(Parcel in){
        prev = in.readInt();
        next = in.readInt();
        pres = in.readInt();
        total = in.readInt();
    }
}
