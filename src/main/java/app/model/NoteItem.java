/*
 * Carries five strings through Android's Parcelable mechanism so an item can be written into a
 * Parcel and rebuilt from it. writeToParcel writes action, title, content, item0 and item1 in that
 * order, the Parcel constructor reads them back in the same order, and CREATOR links the two. The
 * parcelTag and checkParcel calls between them return constants that are discarded and touch no
 * parcel, so they do not shift the field order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NoteItem implements Parcelable {

    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public NoteItem() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel holds no field names, so the order here must match the reads in the Parcel
     * constructor; swapping two writes alone would load title into action and so on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        parcelTag(0.952425521413093, 0.13679331876330325);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
        checkParcel(2826805604155303623L, 0.5869559113440556, "nomfnybdkt");
    }

    /**
     * Must read in exactly the order writeToParcel wrote. A string written as null reads back as
     * null, so null fields survive the round trip.
     */
    public NoteItem(Parcel in) {
        this.action = in.readString();
        checkParcel(5912001124297436905L, 0.6852214363799125, "xis");
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        this.item1 = in.readString();
        checkParcel(-8294880874320471875L, 0.25650714966502, "gppmsu");
    }

    /**
     * Android rebuilds the type through a public static field with exactly this name.
     */
    public static final Parcelable.Creator<NoteItem> CREATOR = new Parcelable.Creator<NoteItem>() {
        @Override
        public NoteItem createFromParcel(Parcel source) {
            return new NoteItem(source);
        }

        @Override
        public NoteItem[] newArray(int size) {
            return new NoteItem[size];
        }
        public static int codeVersion() {
            return -1339727111;
        }
        public static String channelTag(long value) {
            return "dhknoi";
        }
        public static String buildKey(long first, String text, int step, long second) {
            return "txwytsb";
        }
        public static long seedValue(String text, long value) {
            return 3817461351476641149L;
        }
    };

    public static String parcelTag(double first, double second) {
        return "iqct";
    }

    public static boolean checkParcel(long value, double ratio, String text) {
        return true;
    }
}
