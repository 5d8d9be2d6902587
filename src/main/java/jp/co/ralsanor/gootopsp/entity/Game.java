/*
 * Describes one match: home and visitor teams, scores, PK scores, team images and status values.
 * Baseball and Soccer carry lists of these through writeTypedList and Game.CREATOR. The
 * constructor must read exactly the sequence that writeToParcel writes. That sequence differs from
 * the order the fields are declared in, so any new field must be added at the same point on both
 * sides.
 */
package jp.co.ralsanor.gootopsp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Game implements Parcelable {
    public String round;
    public String status;
    public int statusId;
    public String gameStatus;
    public int gameStatusId;
    public String startDisplayTime;
    public String description;
    public String homeTeam;
    public String homeTeamArea;
    public String homeTeamLabel;
    public String visitorTeam;
    public String visitorTeamArea;
    public String visitorTeamLabel;
    public int homeScore;
    public int visitorScore;
    public int homePkScore;
    public int visitorPkScore;
    public String title;
    public String url;

    public Image homeImage;
    public Image visitorImage;

    /**
     * Reads five strings, then two ints, then the team strings in home, home-area, visitor-area,
     * visitor order; swapping two reads of the same type would give no error but put values in the
     * wrong fields.
     */
    protected Game(Parcel in) {
        round = in.readString();
        status = in.readString();
        gameStatus = in.readString();
        startDisplayTime = in.readString();
        description = in.readString();
        statusId = in.readInt();
        gameStatusId = in.readInt();
        homeTeam = in.readString();
        homeTeamArea = in.readString();
        visitorTeamArea = in.readString();
        visitorTeam = in.readString();
        homeScore = in.readInt();
        homePkScore = in.readInt();
        visitorScore = in.readInt();
        visitorPkScore = in.readInt();
        // Both Image values are nested parcelables and may be null on either side.
        homeImage = in.readParcelable(Image.class.getClassLoader());
        visitorImage = in.readParcelable(Image.class.getClassLoader());
        homeTeamLabel = in.readString();
        visitorTeamLabel = in.readString();
        title = in.readString();
        url = in.readString();
    }

    public static final Creator<Game> CREATOR = new Creator<Game>() {
        @Override
        public Game createFromParcel(Parcel in) {
            return new Game(in);
        }

        @Override
        public Game[] newArray(int size) {
            return new Game[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.round);
        parcel.writeString(this.status);
        parcel.writeString(this.gameStatus);
        parcel.writeString(this.startDisplayTime);
        parcel.writeString(this.description);

        // Ints and strings interleave here; reading an int where a string was written would
        // misalign every later field.
        parcel.writeInt(this.statusId);
        parcel.writeInt(this.gameStatusId);
        parcel.writeString(this.homeTeam);
        parcel.writeString(this.homeTeamArea);
        parcel.writeString(this.visitorTeamArea);
        parcel.writeString(this.visitorTeam);
        parcel.writeInt(this.homeScore);
        parcel.writeInt(this.homePkScore);
        parcel.writeInt(this.visitorScore);
        parcel.writeInt(this.visitorPkScore);
        parcel.writeParcelable(this.homeImage, 0);
        parcel.writeParcelable(this.visitorImage, 0);
        // Labels, title and url come after the images, mirroring the tail of the constructor.
        parcel.writeString(this.homeTeamLabel);
        parcel.writeString(this.visitorTeamLabel);
        parcel.writeString(this.title);
        parcel.writeString(this.url);
    }
}
