/*
 * Pairs an activity result code with an optional Intent and carries both through a Parcel.
 * writeToParcel writes the code, then a 0 or 1 flag for whether an Intent follows, then the Intent
 * itself; the Parcel constructor reads that sequence back, so the two must keep the same order.
 * toString shows the code through resultCodeToString.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class RatingCompat implements Parcelable {
    /**
     * Android finds this static field by name when recreating instances from a Parcel; it
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<RatingCompat> CREATOR = new Parcelable.Creator<RatingCompat>() {
        @Override // android.os.Parcelable.Creator
        public RatingCompat createFromParcel(Parcel in) {
            return new RatingCompat(in);
        }

        @Override // android.os.Parcelable.Creator
        public RatingCompat[] newArray(int size) {
            return new RatingCompat[size];
        }
    };
    private final Intent data;
    private final int resultCode;

    @Override // java.lang.Object
    public String toString() {
        return "ActivityResult{resultCode=" + resultCodeToString(this.resultCode) + ", data=" + this.data + '}';
    }

    public RatingCompat(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public RatingCompat(Parcel in) {
        this.resultCode = in.readInt();
        // A 0 flag means no Intent was written, so data stays null and nothing more is read.
        this.data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public Intent getData() {
        return this.data;
    }

    /**
     * Only RESULT_OK and RESULT_CANCELED get names; any other code prints as its number, so 5
     * becomes "5".
     */
    public static String resultCodeToString(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            return "RESULT_OK";
        }
        if (resultCode != Activity.RESULT_CANCELED) {
            return String.valueOf(resultCode);
        }
        return "RESULT_CANCELED";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        // The flag lets a null data survive the round trip, since the Intent is written only when
        // present.
        dest.writeInt(this.data == null ? 0 : 1);
        Intent intent = this.data;
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }
}
