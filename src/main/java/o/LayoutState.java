/*
 * Holds the cursor and counters for one RecyclerView layout pass; hasPosition checks that the
 * current adapter position lies within the state's item count, and nextView fetches that
 * position's view from the recycler and then moves the cursor by itemDirection.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutState {
    public int currentPosition;
    public int endLine = 0;
    public boolean infinite;
    public boolean isPreLayout;
    public boolean recycle = true;
    public int startLine = 0;
    public int available;
    public int itemDirection;
    public int stateIndex;

    public boolean hasPosition(RecyclerView.State state) {
        return currentPosition >= 0 && currentPosition < state.getItemCount();
    }

    public View nextView(RecyclerView.Recycler recycler) {
        View view = recycler.getViewForPosition(currentPosition);
        // The step comes after the fetch, so with itemDirection -1 the cursor goes from 5 to 4.
        currentPosition += itemDirection;
        return view;
    }

    @Override
    public String toString() {
        return "LayoutState{mAvailable=" + available + ", mCurrentPosition=" + currentPosition + ", mItemDirection=" + itemDirection + ", mLayoutDirection=" + stateIndex + ", mStartLine=" + startLine + ", mEndLine=" + endLine + '}';
    }
}
