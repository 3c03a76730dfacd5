/*
 * Inspects the children of a LinearLayoutManager along its orientation axis. isLayoutStable first
 * takes each child's extent, margins included, sorts those extents and checks that they tile
 * without gaps. Only when that check fails, or there is at most one child, does it walk every
 * child's view tree for a LayoutTransition that is changing layout. The manager passed in is the
 * only state, and it is read afresh on each call.
 */
package app;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

final class LayoutChangeDetector {
    /**
     * Shared fallback, only read, so children whose params lack margins count as having none.
     */
    private static final ViewGroup.MarginLayoutParams zeroMargins = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private LinearLayoutManager layoutManager;

    static {
        // The MATCH_PARENT sizes are never read; only these zero margins are, for children without
        // margin params.
        zeroMargins.setMargins(0, 0, 0, 0);
    }

    LayoutChangeDetector(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    /**
     * Returns false when the children are contiguous and getChildCount() is above 1. Otherwise it
     * returns true only if some child tree has a running LayoutTransition change.
     */
    boolean isLayoutStable() {
        // Example: with no children isContiguous returns true but the count is 0, so the result
        // comes from hasChangingChild, which finds nothing and returns false.
        if (isContiguous() && this.layoutManager.getChildCount() > 1) {
            return false;
        }
        return hasChangingChild();
    }

    // True when the children, sorted by their start edge, sit edge to edge and cover the layout from its start.
    private boolean isContiguous() {
        boolean horizontal;
        int start;
        int startMargin;
        int end;
        int endMargin;
        int childCount = this.layoutManager.getChildCount();
        if (childCount == 0) {
            return true;
        }
        // A zero (horizontal) from getOrientation() selects left/right edges; any other value selects top/bottom.
        if (this.layoutManager.getOrientation() == 0) {
            horizontal = true;
        } else {
            horizontal = false;
        }
        // Each row holds one child's start minus its start margin and its end plus its end margin;
        // a vertical child at top 10, bottom 60 with margins 5 gives {5, 65}.
        int[][] bounds = new int[childCount][2];
        for (int i = 0; i < childCount; i++) {
            View child = this.layoutManager.getChildAt(i);
            if (child != null) {
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    marginLayoutParams = zeroMargins;
                }
                int[] startBounds = bounds[i];
                if (horizontal) {
                    start = child.getLeft();
                    startMargin = marginLayoutParams.leftMargin;
                } else {
                    start = child.getTop();
                    startMargin = marginLayoutParams.topMargin;
                }
                startBounds[0] = start - startMargin;
                int[] endBounds = bounds[i];
                if (horizontal) {
                    end = child.getRight();
                    endMargin = marginLayoutParams.rightMargin;
                } else {
                    end = child.getBottom();
                    endMargin = marginLayoutParams.bottomMargin;
                }
                endBounds[1] = end + endMargin;
            } else {
                // A missing child at an index below getChildCount() is treated as a broken
                // hierarchy rather than skipped.
                throw new IllegalStateException("null view contained in the view hierarchy");
            }
        }
        // Sorting by start lets adjacency be checked pairwise, whatever order the manager reports
        // its children in.
        Arrays.sort(bounds, new Comparator<int[]>() {
            @Override // java.util.Comparator
            public int compare(int[] first, int[] second) {
                return compareByStart(first, second);
            }

            public int compareByStart(int[] first, int[] second) {
                return first[0] - second[0];
            }
        });
        for (int i = 1; i < childCount; i++) {
            // Any gap or overlap between neighbours, such as {0, 100} followed by {110, 200},
            // fails the check.
            if (bounds[i - 1][1] != bounds[i][0]) {
                return false;
            }
        }
        int[] firstBounds = bounds[0];
        // The first extent must begin at or before 0, and the last must end no earlier than the
        // first extent's length; {0, 100}, {100, 250} passes because 0 <= 0 and 250 >= 100.
        if (!(firstBounds[0] <= 0 && bounds[childCount - 1][1] >= firstBounds[1] - firstBounds[0])) {
            return false;
        }
        return true;
    }

    private boolean hasChangingChild() {
        int childCount = this.layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (isLayoutChanging(this.layoutManager.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first over the whole subtree, stopping at the first ViewGroup whose LayoutTransition
     * reports a layout change; plain views and a null view give false.
     */
    private static boolean isLayoutChanging(View view) {
        LayoutTransition layoutTransition;
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        if ((layoutTransition = viewGroup.getLayoutTransition()) != null && layoutTransition.isChangingLayout()) {
            return true;
        }
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (isLayoutChanging(viewGroup.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
