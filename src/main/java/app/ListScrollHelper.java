/*
 * Drives auto-scrolling of a ListView through AutoScrollHelper, which asks whether the list can
 * move in a direction and then calls scrollTargetBy with a distance. Only the vertical part of
 * that distance is applied, through ListViewCompat.
 */
package app;

import android.widget.ListView;

import androidx.core.widget.AutoScrollHelper;
import androidx.core.widget.ListViewCompat;

public class ListScrollHelper extends AutoScrollHelper {
    private final ListView listView;

    public ListScrollHelper(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public void scrollTargetBy(int i, int i2) {
        // Only the vertical amount i2 is used, and the horizontal amount i is dropped.
        ListViewCompat.scrollListBy(this.listView, i2);
    }

    @Override
    public boolean canTargetScrollHorizontally(int i) {
        // A ListView never scrolls horizontally.
        return false;
    }

    @Override
    public boolean canTargetScrollVertically(int i) {
        // A positive i asks about scrolling down. It is true while items remain below the visible
        // ones or the last child extends past the bottom edge. A negative i asks about scrolling
        // up and is false only when item 0 is shown with its top at or below zero. Zero gives
        // false. Example: with count 20, first position 15 and 5 children, 15+5 is not below 20,
        // so the answer depends on the last child's bottom.
        int count = this.listView.getCount();
        if (count == 0) {
            return false;
        }
        int childCount = this.listView.getChildCount();
        int firstVisiblePosition = this.listView.getFirstVisiblePosition();
        if (i > 0) {
            if (firstVisiblePosition + childCount < count || this.listView.getChildAt(childCount - 1).getBottom() > this.listView.getHeight()) {
                return true;
            }
            return false;
        } else if (i >= 0 || firstVisiblePosition <= 0 && this.listView.getChildAt(0).getTop() >= 0) {
            return false;
        } else {
            return true;
        }
    }
}
