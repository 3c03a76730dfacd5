package app;

import android.widget.ListView;

import o.RemoteActionCompat;

/**
 * Auto-scroll support for a ListView.
 */
public class ListScrollHelper extends AutoScrollSupport {
    private final ListView listView;

    public ListScrollHelper(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public void scrollTo(int i, int i2) {
        RemoteActionCompat.IPackageStatsObserver$Stub(this.listView, i2);
    }

    @Override
    public boolean canOverScroll(int i) {
        // Over-scroll is never allowed.
        return false;
    }

    /**
     * A positive i asks about scrolling down and a negative i about scrolling up. Zero, or an
     * empty list, returns false.
     */
    @Override
    public boolean canScroll(int i) {
        int count = this.listView.getCount();
        if (count == 0) {
            return false;
        }
        int childCount = this.listView.getChildCount();
        int firstVisiblePosition = this.listView.getFirstVisiblePosition();
        if (i > 0) {
            // Down is possible while items lie below the visible ones or the last child extends
            // past the bottom edge.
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
