/*
 * Check-in progress record, read from JSON under the SerializedName keys and passable through a
 * Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes them.
 * Adding or moving a field on one side only shifts every later value.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CheckinRecord implements Parcelable {

    public int todayViewCount;
    public String message;
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    public String flag;
    public boolean isMeetViewCount;

    @SerializedName("loginday")
    public int loginDay;  // 当前累计签到天数
    @SerializedName("viewcount")
    public int viewCount; // 初始值为观看次数
    @SerializedName("needviewcount")
    public int needViewCount; // 达到签到领取奖励所需观看次数
    @SerializedName("needlogindays")
    public int needLoginDays; // 达到签到领取奖励所需累计签到天数

    public CheckinRecord(Parcel in) {
        todayViewCount = in.readInt();
        // Byte 0 restores null, 1 restores true, and any other byte false, matching the 0/1/2
        // encoding written below.
        byte tmpIsCheck = in.readByte();
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Primitive flags come back true for any nonzero byte.
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    public static final Creator<CheckinRecord> CREATOR = new Creator<CheckinRecord>() {
        @Override
        public CheckinRecord createFromParcel(Parcel in) {
            return new CheckinRecord(in);
        }

        @Override
        public CheckinRecord[] newArray(int size) {
            return new CheckinRecord[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        // Three-state encoding so null survives the round trip: null to 0, true to 1, false to 2.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }
}
