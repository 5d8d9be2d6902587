/*
 * Pairs a list of headings with a list of Member records and parcels both, headings first and
 * members second. The protected constructor reads them back in that order.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MemberList implements Parcelable {
    public List<String> headings;
    public List<Member> members;

    public static final Creator<MemberList> CREATOR = new Creator<MemberList>() {
        @Override
        public MemberList createFromParcel(Parcel in) {
            return new MemberList(in);
        }

        @Override
        public MemberList[] newArray(int size) {
            return new MemberList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(headings);
        parcel.writeTypedList(members);
    }

    protected MemberList(Parcel in){
        // readStringList fills this new list, so null headings come back as an empty list, while a
        // null members list stays null through createTypedArrayList.
        List<String> tmpHeadings = new ArrayList<>();
        in.readStringList(tmpHeadings);
        this.headings = tmpHeadings;
        this.members = in.createTypedArrayList(Member.CREATOR);
    }
}
