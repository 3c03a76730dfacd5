/*
 * Holds package-visible state around a list of ParcelImpl objects; outside the package only
 * startOffset, endOffset, position and limit can be read, through their getters.
 */
package app;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;
import java.util.List;

public class ParcelBuffer {
    int capacity;
    boolean dirty;
    int endOffset;
    int fillCount;
    int[] indices = null;
    int limit = 0;
    int position = 0;
    final List<ParcelImpl> parcels = new ArrayList<>();
    ParcelImpl parcel;
    int startOffset;
    int stateIndex;
    int totalSize;
    /**
     * Starts at -1, while the other int fields start at 0.
     */
    int currentIndex = -1;

    public int getStartOffset() {
        return this.startOffset;
    }

    public int getEndOffset() {
        return this.endOffset;
    }

    public int getPosition() {
        return this.position;
    }

    public int getLimit() {
        return this.limit;
    }
}
