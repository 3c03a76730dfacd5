/*
 * Computes where each sticky header sits: just before the first item of its group, clamped so it
 * does not scroll past the list's leading padded edge, and shifted back when the next group's
 * header reaches it. getHeaderBounds builds the base rectangle with setHeaderRect. When asked to,
 * and when isHeaderPushed finds the following group close enough, it moves that rectangle with
 * adjustForPushedHeader. isHeaderEdge decides from adapter ids which positions start a group.
 * headerMargins and childMargins are scratch rectangles overwritten by most calls, so their
 * contents are only valid within a single method.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class HeaderPositioner {
    private final HeaderAdapter adapter;
    private final Rect childMargins;
    private final HeaderViewProvider headerProvider;
    private final Rect headerMargins;
    private final MarginsHelper marginsHelper;
    private final OrientationProvider orientationProvider;
    
    public HeaderPositioner(final HeaderAdapter adapter, final HeaderViewProvider headerProvider, final OrientationProvider orientationProvider, final MarginsHelper marginsHelper) {
        this.headerMargins = new Rect();
        this.childMargins = new Rect();
        this.adapter = adapter;
        this.headerProvider = headerProvider;
        this.orientationProvider = orientationProvider;
        this.marginsHelper = marginsHelper;
    }
    
    /**
     * view is the current header, view2 the first child not under it, and view3 that child's
     * header. The shift is how far the incoming header's leading edge falls short of the space the
     * current header, its margins and the padding need. It is applied only when that amount is
     * below the padding-plus-margins total. Example, vertical with no padding or margins: child
     * top 80, next header 50 tall, current header 60 tall gives 80-50-60=-30, so the header moves
     * up 30 px.
     */
    private void adjustForPushedHeader(final RecyclerView recyclerView, final int n, final Rect rect, final View view, final View view2, final View view3) {
        this.marginsHelper.getMargins(this.headerMargins, view3);
        this.marginsHelper.getMargins(this.childMargins, view);
        if (n == RecyclerView.VERTICAL) {
            final int n2 = this.topClipPadding(recyclerView) + this.childMargins.top + this.childMargins.bottom;
            final int n3 = view2.getTop() - view3.getHeight() - this.headerMargins.bottom - this.headerMargins.top - view.getHeight() - n2;
            if (n3 < n2) {
                rect.top += n3;
            }
        }
        else {
            final int n4 = this.leftClipPadding(recyclerView) + this.childMargins.left + this.childMargins.right;
            final int n5 = view2.getLeft() - view3.getWidth() - this.headerMargins.right - this.headerMargins.left - view.getWidth() - n4;
            if (n5 < n4) {
                rect.left += n5;
            }
        }
    }
    
    /**
     * Walks children from index 0 upward, or from the last index downward when the layout is
     * reversed. It returns the first child that is not still covered by the given header, or null
     * when every child is.
     */
    private View findFirstChild(final RecyclerView recyclerView, final View view) {
        final boolean reverseLayout = this.orientationProvider.isReverseLayout(recyclerView);
        int childCount;
        int n2;
        if (reverseLayout) {
            childCount = recyclerView.getChildCount() - 1;
            n2 = -1;
        }
        else {
            childCount = 0;
            n2 = 1;
        }
        while (childCount >= 0 && childCount <= recyclerView.getChildCount() - 1) {
            final View child = recyclerView.getChildAt(childCount);
            if (!this.isBeforeHeader(recyclerView, child, view, this.orientationProvider.getOrientation(recyclerView))) {
                return child;
            }
            childCount += n2;
        }
        return null;
    }
    
    /**
     * A child counts as before the header only if its own header is this exact View instance and
     * its leading edge, minus its margin, has not passed the header's trailing edge plus margins.
     * The == check relies on the provider returning the same View for every position sharing an
     * id, as HeaderViewFactory's cache does. Position -1 means the child has no adapter position.
     */
    private boolean isBeforeHeader(final RecyclerView recyclerView, final View view, final View view2, final int n) {
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
        this.marginsHelper.getMargins(this.headerMargins, view2);
        final int position = recyclerView.getChildAdapterPosition(view);
        if (position != -1 && this.headerProvider.getHeaderView(recyclerView, position) == view2) {
            if (n == RecyclerView.VERTICAL) {
                if (view.getTop() - layoutParams.topMargin > view2.getBottom() + this.headerMargins.bottom + this.headerMargins.top) {
                    return false;
                }
            }
            else if (view.getLeft() - layoutParams.leftMargin > view2.getRight() + this.headerMargins.right + this.headerMargins.left) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Returns true only when the first uncovered child starts a new group (position above 0 and a
     * header edge) and that group's header plus margins would overlap the current header's
     * trailing edge plus padding and margins. In that case the current header needs pushing.
     */
    private boolean isHeaderPushed(final RecyclerView recyclerView, final View view) {
        final View first = this.findFirstChild(recyclerView, view);
        final int position = recyclerView.getChildAdapterPosition(first);
        if (position == -1) {
            return false;
        }
        final boolean reverseLayout = this.orientationProvider.isReverseLayout(recyclerView);
        if (position > 0 && this.isHeaderEdge(position, reverseLayout)) {
            final View headerView = this.headerProvider.getHeaderView(recyclerView, position);
            this.marginsHelper.getMargins(this.headerMargins, headerView);
            this.marginsHelper.getMargins(this.childMargins, view);
            if (this.orientationProvider.getOrientation(recyclerView) == RecyclerView.VERTICAL) {
                if (first.getTop() - this.headerMargins.bottom - headerView.getHeight() - this.headerMargins.top < recyclerView.getPaddingTop() + view.getBottom() + this.childMargins.top + this.childMargins.bottom) {
                    return true;
                }
            }
            else if (first.getLeft() - this.headerMargins.right - headerView.getWidth() - this.headerMargins.left < recyclerView.getPaddingLeft() + view.getRight() + this.childMargins.left + this.childMargins.right) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * view is the header and view2 the child it belongs to. The header sits just before the
     * child's margin box on the scroll axis, clamped by Math.max to the clip padding plus the
     * header's leading margin. Example, vertical with zero margins and padding: a 60 px header
     * over a child at top 300 gets top 240. If the child is at top 40, max(-20, 0) pins the header
     * at 0.
     */
    private void setHeaderRect(final Rect rect, final RecyclerView recyclerView, final View view, final View view2, final int n) {
        this.marginsHelper.getMargins(this.headerMargins, view);
        final ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        int leftMargin2;
        int topMargin2;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)layoutParams;
            final int leftMargin = marginParams.leftMargin;
            final int topMargin = marginParams.topMargin;
            topMargin2 = topMargin;
            leftMargin2 = leftMargin;
        }
        else {
            // A child without MarginLayoutParams is treated as having zero leading margins.
            leftMargin2 = (topMargin2 = 0);
        }
        int n2;
        int n3;
        if (n == RecyclerView.VERTICAL) {
            n2 = view2.getLeft() - leftMargin2 + this.headerMargins.left;
            n3 = Math.max(view2.getTop() - topMargin2 - view.getHeight() - this.headerMargins.bottom, this.topClipPadding(recyclerView) + this.headerMargins.top);
        }
        else {
            final int top = view2.getTop();
            final int top2 = this.headerMargins.top;
            n2 = Math.max(view2.getLeft() - leftMargin2 - view.getWidth() - this.headerMargins.right, this.leftClipPadding(recyclerView) + this.headerMargins.left);
            n3 = top - topMargin2 + top2;
        }
        rect.set(n2, n3, view.getWidth() + n2, view.getHeight() + n3);
    }
    
    /**
     * Here view is a list child and headerMargins holds that child's own margins. The result is
     * true when the child's leading edge has reached its leading margin (top ≤ topMargin, or left
     * ≤ leftMargin) and its id is not negative. Example: top 0 with margin 0 qualifies, top 1 does
     * not.
     */
    public boolean canDragHeader(final View view, final int n, final int n2) {
        this.marginsHelper.getMargins(this.headerMargins, view);
        int n3 = 1;
        int n4;
        int n5;
        if (n == RecyclerView.VERTICAL) {
            n4 = view.getTop();
            n5 = this.headerMargins.top;
        }
        else {
            n4 = view.getLeft();
            n5 = this.headerMargins.left;
        }
        if (n4 > n5 || this.adapter.getItemId(n2) < 0L) {
            n3 = 0;
        }
        return n3 != 0;
    }
    
    /**
     * rect is filled in place. b enables the push check, so only the sticky header can be shifted
     * by the next group's header.
     */
    public void getHeaderBounds(final Rect rect, final RecyclerView recyclerView, final View view, final View view2, final boolean b) {
        final int orientation = this.orientationProvider.getOrientation(recyclerView);
        this.setHeaderRect(rect, recyclerView, view, view2, orientation);
        if (b && this.isHeaderPushed(recyclerView, view)) {
            final View first = this.findFirstChild(recyclerView, view);
            this.adjustForPushedHeader(recyclerView, this.orientationProvider.getOrientation(recyclerView), rect, view, first, this.headerProvider.getHeaderView(recyclerView, recyclerView.getChildAdapterPosition(first)));
        }
    }
    
    /**
     * A position starts a group when its id is not negative, and either it comes first in layout
     * order (0, or itemCount-1 when b marks reverse layout) or its preceding neighbour (n-1, or
     * n+1 when reversed) has a different id. An out-of-range neighbour counts as id -1. Example
     * with ids [5,5,7], not reversed: positions 0 and 2 are edges, 1 is not.
     */
    public boolean isHeaderEdge(final int n, final boolean b) {
        if (this.isInvalidPosition(n)) {
            return false;
        }
        final long itemId = this.adapter.getItemId(n);
        if (itemId < 0L) {
            return false;
        }
        long itemId2;
        if (this.isInvalidPosition(n + (b ? 1 : -1))) {
            itemId2 = -1L;
        }
        else {
            itemId2 = this.adapter.getItemId(n + (b ? 1 : -1));
        }
        return n == (b ? (this.adapter.getItemCount() - 1) : 0) || itemId != itemId2;
    }
    
    private boolean isInvalidPosition(final int n) {
        return n < 0 || n >= this.adapter.getItemCount();
    }
    
    /**
     * Padding counts only when recyclerView.getLayoutManager().getClipToPadding() is true;
     * otherwise the offset is 0.
     */
    private int leftClipPadding(final RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager().getClipToPadding()) {
            return recyclerView.getPaddingLeft();
        }
        return 0;
    }
    
    /**
     * Top-edge counterpart of leftClipPadding, used for vertical clamping and push checks.
     */
    private int topClipPadding(final RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager().getClipToPadding()) {
            return recyclerView.getPaddingTop();
        }
        return 0;
    }
}
