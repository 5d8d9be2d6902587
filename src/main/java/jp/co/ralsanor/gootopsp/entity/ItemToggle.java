/*
 * Bundles a MemberList and a list of Soccer entries with titles and captions for a left and a
 * right item, and parcels them. The four strings go first, then the Soccer list as a typed list,
 * then the MemberList as a nested parcelable. The protected constructor reads them back in that
 * same order.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ItemToggle implements Parcelable{
    public MemberList memberList;
    public List<Soccer> soccerList;

    public String leftItemTitle;
    public String leftItemCaption;
    public String rightItemTitle;
    public String rightItemCaption;

    public static final Creator<ItemToggle> CREATOR = new Creator<ItemToggle>() {
        @Override
        public ItemToggle createFromParcel(Parcel in) {
            return new ItemToggle(in);
        }

        @Override
        public ItemToggle[] newArray(int size) {
            return new ItemToggle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(leftItemTitle);
        parcel.writeString(leftItemCaption);
        parcel.writeString(rightItemTitle);
        parcel.writeString(rightItemCaption);
        parcel.writeTypedList(this.soccerList);
        parcel.writeParcelable(this.memberList,0);
    }

    protected ItemToggle(Parcel in){
        this.leftItemTitle =in.readString();
        this.leftItemCaption=in.readString();
        this.rightItemTitle=in.readString();
        this.rightItemCaption=in.readString();

        // A null soccerList is written as an absent typed list and read back as null; memberList
        // can likewise round-trip as null.
        this.soccerList = in.createTypedArrayList(Soccer.CREATOR);
        this.memberList =in.readParcelable(MemberList.class.getClassLoader());
    }
}
