/*
 * Profile record that keeps personal details such as birthday, height, team and position as
 * strings, plus remarks, an image and a Tab. It is parcelled so it can pass between Android
 * components. writeToParcel writes eleven strings, then remarks, image, tab and updatedAt, and the
 * protected constructor reads that same sequence. MemberList rebuilds its members through CREATOR.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Member implements Parcelable{
    public String type;
    public String name;
    public String phoneticName;
    public String birthday;
    public String birthplace;
    public String bloodtype;
    public String height;
    public String weight;
    public String team;
    public String biography;
    public String position;
    public List<Text> remarks;
    public Image image;

    public Tab tab;
    public String updatedAt;

    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel in) {
            return new Member(in);
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeString(name);
        parcel.writeString(phoneticName);
        parcel.writeString(birthday);
        parcel.writeString(birthplace);
        parcel.writeString(bloodtype);
        parcel.writeString(height);
        parcel.writeString(weight);
        parcel.writeString(team);
        parcel.writeString(biography);
        parcel.writeString(position);
        // Typed list of Text elements, restored through Text.CREATOR; a null list comes back as
        // null.
        parcel.writeTypedList(remarks);
        parcel.writeParcelable(image, 0);
        // The Tab is parcelled without its percentage and follow values, so the restored Tab has
        // percentage 0 and follow true.
        parcel.writeParcelable(tab, 0);
        parcel.writeString(updatedAt);

    }



    /**
     * Must mirror writeToParcel; the first eleven reads are all strings, so one misplaced read
     * would shift values between fields without any error.
     */
    protected Member(Parcel in){
        type = in.readString();
        name = in.readString();
        phoneticName = in.readString();
        birthday = in.readString();
        birthplace = in.readString();
        bloodtype = in.readString();
        height = in.readString();
        weight = in.readString();
        team = in.readString();
        biography = in.readString();
        position = in.readString();
        remarks = in.createTypedArrayList(Text.CREATOR);
        image = in.readParcelable(Image.class.getClassLoader());
        tab = in.readParcelable(Tab.class.getClassLoader());
        updatedAt = in.readString();
    }
}
