/*
 * Holds saved state as a Parcelable: string lists, a typed entry array, flags, a text value, item
 * states and group states. writeToParcel writes the fields in a fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR lets Android rebuild instances from
 * a parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class DialogFragment implements Parcelable {
    public static final Parcelable.Creator<DialogFragment> CREATOR = new Parcelable.Creator<DialogFragment>() {

        @Override // android.os.Parcelable.Creator
        public DialogFragment createFromParcel(Parcel parcel) {
            return new DialogFragment(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public DialogFragment[] newArray(int i) {
            return new DialogFragment[i];
        }
    };
    public EntryState[] entries;
    public String text = null;
    public int flags;
    public ArrayList<String> labels;
    /**
     * The lists start empty so a new object has non-null lists; the parcel constructor replaces
     * them with whatever was written.
     */
    public ArrayList<ItemState> items = new ArrayList<>();
    public ArrayList<FragmentManager.b006300630063c0063c> groups;
    public ArrayList<String> names;
    public ArrayList<String> tags = new ArrayList<>();

    public DialogFragment() {
    }

    /**
     * Reads must mirror writeToParcel field for field; reordering either side shifts every later
     * value.
     */
    public DialogFragment(Parcel parcel) {
        this.names = parcel.createStringArrayList();
        this.labels = parcel.createStringArrayList();
        this.entries = (EntryState[]) parcel.createTypedArray(EntryState.CREATOR);
        this.flags = parcel.readInt();
        this.text = parcel.readString();
        this.tags = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(ItemState.CREATOR);
        this.groups = parcel.createTypedArrayList(FragmentManager.b006300630063c0063c.CREATOR);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeStringList(this.labels);
        // The flags argument is passed on to each entry's own writeToParcel.
        parcel.writeTypedArray(this.entries, i);
        parcel.writeInt(this.flags);
        parcel.writeString(this.text);
        parcel.writeStringList(this.tags);
        parcel.writeTypedList(this.items);
        parcel.writeTypedList(this.groups);
    }
}
