/*
 * Material date-picker validator that accepts only dates at or after a fixed lower bound held as
 * one long. The bound travels through a Parcel as that single long, and equality and hashing
 * depend on it alone.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class ForwardDateValidator implements com.google.android.material.datepicker.CalendarConstraints.DateValidator {
    public static final Parcelable.Creator<ForwardDateValidator> CREATOR = new Parcelable.Creator<ForwardDateValidator>() {
        @Override
        public final ForwardDateValidator createFromParcel(Parcel parcel) {
            // Must read exactly what writeToParcel writes: one long.
            return new ForwardDateValidator(parcel.readLong());
        }

        @Override
        public final ForwardDateValidator[] newArray(int size) {
            return new ForwardDateValidator[size];
        }
    };
    private final long value;

    private ForwardDateValidator(long value) {
        this.value = value;
    }

    public static ForwardDateValidator of(long value) {
        return new ForwardDateValidator(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isValid(long date) {
        // Inclusive bound: with a bound of 1000, date 1000 is valid and 999 is not.
        return date >= this.value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardDateValidator)) {
            return false;
        }
        return this.value == ((ForwardDateValidator) obj).value;
    }

    @Override
    public int hashCode() {
        // Hashes the boxed bound, so validators with equal bounds hash alike, matching equals.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }
}
