/*
 * RecyclerView decoration that reserves space before each item starting a header group and paints
 * headers over the list, keeping the current group's header pinned to the leading edge.
 * getItemOffsets asks HeaderPositioner.isHeaderEdge which items start a group and insets them by
 * the header size plus margins. onDrawOver visits each attached child, picks those whose header
 * should show, has HeaderPositioner compute the bounds, and has HeaderDrawer paint them. Header
 * views come from the provider, which is a caching HeaderViewFactory when built through the public
 * constructor.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Per-position rectangles reused across frames, so a position's Rect is allocated only the
     * first time it is drawn.
     */
    private final SparseArray<Rect> headerRects;
    /**
     * Scratch rectangle for margins in setHeaderOffset.
     */
    private final Rect tmpRect;
    private final HeaderAdapter adapter;
    private final HeaderDrawer headerDrawer;
    private final HeaderViewProvider headerProvider;
    private final MarginsHelper marginsHelper;
    private final HeaderPositioner headerPositioner;
    private final OrientationProvider orientationProvider;
    
    private StickyHeaderDecoration(final HeaderAdapter adapter, final OrientationProvider orientationProvider, final MarginsHelper marginsHelper, final HeaderDrawer headerDrawer, final HeaderViewProvider headerProvider) {
        this(adapter, headerDrawer, orientationProvider, marginsHelper, headerProvider, new HeaderPositioner(adapter, headerProvider, orientationProvider, marginsHelper));
    }
    
    private StickyHeaderDecoration(final HeaderAdapter adapter, final HeaderDrawer headerDrawer, final OrientationProvider orientationProvider, final MarginsHelper marginsHelper, final HeaderViewProvider headerProvider, final HeaderPositioner headerPositioner) {
        this.headerRects = new SparseArray<>();
        this.tmpRect = new Rect();
        this.adapter = adapter;
        this.headerProvider = headerProvider;
        this.orientationProvider = orientationProvider;
        this.headerDrawer = headerDrawer;
        this.marginsHelper = marginsHelper;
        this.headerPositioner = headerPositioner;
    }
    
    private StickyHeaderDecoration(final HeaderAdapter adapter, final OrientationProvider orientationProvider, final MarginsHelper marginsHelper) {
        this(adapter, orientationProvider, marginsHelper, new HeaderDrawer(orientationProvider), new HeaderViewFactory(adapter, orientationProvider));
    }
    
    /**
     * The only public constructor. It wires LinearOrientationHelper, one shared MarginsHelper,
     * HeaderDrawer, HeaderViewFactory and HeaderPositioner around the same adapter.
     */
    public StickyHeaderDecoration(final HeaderAdapter adapter) {
        this(adapter, new LinearOrientationHelper(), new MarginsHelper());
    }
    
    /**
     * Only the leading inset is set (top when vertical, left when horizontal); the other sides
     * keep their values. Example: a 60 px header with top and bottom margins of 4 reserves a top
     * inset of 68.
     */
    private void setHeaderOffset(final Rect rect, final View view, final int n) {
        this.marginsHelper.getMargins(this.tmpRect, view);
        if (n == RecyclerView.VERTICAL) {
            rect.top = view.getHeight() + this.tmpRect.top + this.tmpRect.bottom;
        }
        else {
            rect.left = view.getWidth() + this.tmpRect.left + this.tmpRect.right;
        }
    }
    
    public View getHeaderView(final RecyclerView recyclerView, final int n) {
        return this.headerProvider.getHeaderView(recyclerView, n);
    }
    
    @Override
    public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        // The base implementation sets rect to zeros, so items that do not start a group get no
        // inset.
        super.getItemOffsets(rect, view, recyclerView, state);
        final int position = recyclerView.getChildAdapterPosition(view);
        // -1 means the view has no adapter position, and such a view gets no header space.
        if (position == -1) {
            return;
        }
        // The header view is fetched here, so its first creation, binding and measurement happen
        // during item offset calculation.
        if (this.headerPositioner.isHeaderEdge(position, this.orientationProvider.isReverseLayout(recyclerView))) {
            this.setHeaderOffset(rect, this.headerProvider.getHeaderView(recyclerView, position), this.orientationProvider.getOrientation(recyclerView));
        }
    }
    
    @Override
    public void onDrawOver(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        final int childCount = recyclerView.getChildCount();
        // Nothing to draw when no children are attached or the adapter is empty.
        if (childCount <= 0) {
            return;
        }
        if (this.adapter.getItemCount() <= 0) {
            return;
        }
        for (int i = 0; i < childCount; ++i) {
            final View child = recyclerView.getChildAt(i);
            final int position = recyclerView.getChildAdapterPosition(child);
            if (position != -1) {
                // canDragHeader marks the child at the leading edge whose header sticks.
                // Group-edge children draw their header just before themselves.
                final boolean canDragHeader = this.headerPositioner.canDragHeader(child, this.orientationProvider.getOrientation(recyclerView), position);
                if (canDragHeader || this.headerPositioner.isHeaderEdge(position, this.orientationProvider.isReverseLayout(recyclerView))) {
                    final View headerView = this.headerProvider.getHeaderView(recyclerView, position);
                    Rect headerRect;
                    if ((headerRect = this.headerRects.get(position)) == null) {
                        headerRect = new Rect();
                        this.headerRects.put(position, headerRect);
                    }
                    // Passing canDragHeader limits the push adjustment to the sticky header.
                    this.headerPositioner.getHeaderBounds(headerRect, recyclerView, headerView, child, canDragHeader);
                    this.headerDrawer.drawHeader(recyclerView, canvas, headerView, headerRect);
                }
            }
        }
    }
}
