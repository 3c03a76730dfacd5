/*
 * A horizontal pager built on a recycling list. Its items come from a page source and are shown
 * through an ItemAdapter. A snap helper settles on the child nearest the center, and that child's
 * position is the current page. On each scroll state change, a scroll listener compares the
 * current page with the last one it saw. It reports every page in between to the pager listener,
 * together with whether the scroll was started by scrollToPage.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class PagerRecyclerView extends RecyclingView {
    private ItemAdapter adapter;
    private PagerEvents.PageScrollListener pagerScrollListener;
    /**
     * Set by scrollToPage and cleared by the scroll listener when the new scroll state is 0.
     */
    private boolean scrollingByPager;
    private final PagerInfo pageSource;
    private final AccessibilityPolicy policy;
    private androidx.recyclerview.widget.LinearLayoutManager layoutManager;
    private ItemSnapHelper snapHelper;
    private final ScrollListener scrollListener;

    /**
     * A static setter used by the inner scroll listener; it returns the value it sets.
     */
    static boolean setScrollingByPager(PagerRecyclerView view, boolean scrolling) {
        view.scrollingByPager = scrolling;
        return scrolling;
    }

    public PagerRecyclerView(Context context, PagerInfo pageSource, AccessibilityPolicy policy) {
        super(context);
        this.scrollingByPager = false;
        this.pagerScrollListener = null;
        // Reports every page passed since the previous scroll state change.
        this.scrollListener = new ScrollListener() {
            // The page seen at the previous state change; it starts at 0, matching the first page.
            private int lastPage = 0;

            @Override
            public void onScrollStateChanged(RecyclingView recyclerView, int newState) {
                int currentPage = PagerRecyclerView.this.getCurrentPage();
                if (currentPage != -1 && currentPage != this.lastPage) {
                    // Direction of travel: 1 when moving to a higher page, -1 when moving to a
                    // lower one.
                    int dir = currentPage > this.lastPage ? 1 : -1;
                    // Moving from page 1 to 4 reports 2, 3 and 4 in that order; moving back from 4
                    // to 1 reports 3, 2 and 1.
                    for (int i = 0; i < Math.abs(currentPage - this.lastPage); i++) {
                        if (PagerRecyclerView.this.pagerScrollListener != null) {
                            PagerRecyclerView.this.pagerScrollListener.onPageScrolled(this.lastPage + (i + 1) * dir, PagerRecyclerView.this.scrollingByPager);
                        }
                    }
                }
                this.lastPage = currentPage;
                // The flag is cleared only at state 0, so every page passed during one
                // scrollToPage jump is reported as pager-driven.
                if (newState == 0) {
                    PagerRecyclerView.setScrollingByPager(PagerRecyclerView.this, false);
                }
            }
        };
        this.pageSource = pageSource;
        this.policy = policy;
        // The view id comes from the page source.
        setId(pageSource.getViewId());
        init();
    }

    public void init() {
        setHorizontalScrollBarEnabled(false);
        // The snap helper is created here before any scroll can call getCurrentPage, which
        // dereferences it.
        this.snapHelper = new PageSnapHelper();
        this.snapHelper.attachTo(this);
        // Lists with at most one item, or with swiping turned off, use the layout manager whose
        // smooth scrolls go through the custom scroller.
        if (this.pageSource.getItems().size() <= 1 || this.pageSource.isSwipeDisabled()) {
            this.layoutManager = new SmoothChipLayoutManager(getContext(), 0);
        } else {
            this.layoutManager = new PagerLayoutManager(getContext(), 0);
        }
        setLayoutManager(this.layoutManager);
        addScrollListener(this.scrollListener);
        this.adapter = new ItemAdapter(this.pageSource, this.policy);
        // Items are set right after this call, before the adapter is attached to the list.
        this.adapter.setStateRestorationPolicy(RecyclingView.ViewAdapter.RestorePolicy.PREVENT_WHEN_EMPTY);
        this.adapter.setItems(this.pageSource.getItems());
        setAdapter(this.adapter);
        InsetsHelper.setInsetsListener(this, this::applyWindowInsets);
        // In right-to-left layouts the list is moved to the first item as soon as setup ends.
        if (LayoutUtils.isRtl(this)) {
            scrollToItem(0);
        }
    }

    WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Insets are passed to each attached child and then returned as they are, not
            // consumed.
            InsetsHelper.dispatchInsets(getChildAt(i), insets);
        }
        return insets;
    }

    public int getCurrentPage() {
        View snapView = this.snapHelper.findSnapView(this.layoutManager);
        if (snapView != null) {
            // The adapter position of the snapped child is the page. If no child snaps, 0 is
            // returned.
            return getChildPosition(snapView);
        }
        return 0;
    }

    public void scrollToPage(int pageToCenter) {
        // The flag is set before scrolling starts, so the listener marks the pages it reports as
        // pager-driven.
        this.scrollingByPager = true;
        smoothScrollToItem(pageToCenter);
    }

    public void setPagerScrollListener(PagerEvents.PageScrollListener listener) {
        this.pagerScrollListener = listener;
    }

    // Snaps to the child whose center is closest to the center of the visible area.
    static class PageSnapHelper extends ItemSnapHelper {
        private OrientationMeasurer horizontalHelper;
        private OrientationMeasurer verticalHelper;

        private PageSnapHelper() {
        }

        @Override
        public View findSnapView(RecyclingView.LayoutController layoutManager) {
            // Vertical scrolling is checked first. A layout manager that can scroll neither way
            // gets no snap view.
            if (layoutManager.canScrollVertically()) {
                return findCenterView(layoutManager, getVerticalHelper(layoutManager));
            }
            if (layoutManager.canScrollHorizontally()) {
                return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
            }
            return null;
        }

        private View findCenterView(RecyclingView.LayoutController layoutManager, OrientationMeasurer helper) {
            int childCount = layoutManager.getChildCount();
            if (childCount == 0) {
                return null;
            }
            // Example: start 0 and total space 1000 give a center of 500. A child starting at 400
            // with size 300 has its center at 550, a distance of 50.
            int center = helper.getStart() + (helper.getTotalSpace() / 2);
            int absClosest = Integer.MAX_VALUE;
            View closestView = null;
            for (int i = 0; i < childCount; i++) {
                View child = layoutManager.getChildAt(i);
                int childCenter = helper.getChildStart(child) + (helper.getChildSize(child) / 2);
                int absDistance = Math.abs(childCenter - center);
                // The comparison is strict, so when two children are equally close, the earlier
                // one is kept.
                if (absDistance < absClosest) {
                    absClosest = absDistance;
                    closestView = child;
                }
            }
            return closestView;
        }

        private OrientationMeasurer getVerticalHelper(RecyclingView.LayoutController layoutManager) {
            // One helper is cached per layout manager and rebuilt when a different layout manager
            // is passed.
            if (this.verticalHelper == null || this.verticalHelper.getOwner() != layoutManager) {
                this.verticalHelper = OrientationMeasurer.createVertical(layoutManager);
            }
            return this.verticalHelper;
        }

        private OrientationMeasurer getHorizontalHelper(RecyclingView.LayoutController layoutManager) {
            if (this.horizontalHelper == null || this.horizontalHelper.getOwner() != layoutManager) {
                this.horizontalHelper = OrientationMeasurer.createHorizontal(layoutManager);
            }
            return this.horizontalHelper;
        }
    }

    static class PagerLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {
        public PagerLayoutManager(Context context, int orientation) {
            super(context, orientation, false);
            b006300630063c0063c(false);
        }

        @Override
        public RecyclingView.RecyclerViewLayoutParams generateDefaultLayoutParams() {
            // Default item params use -1 for both width and height, the same values ItemAdapter
            // uses when it adds item views.
            return new RecyclingView.RecyclerViewLayoutParams(-1, -1);
        }
    }

    static class SmoothChipLayoutManager extends PagerLayoutManager {
        public SmoothChipLayoutManager(Context context, int orientation) {
            super(context, orientation);
        }

        @Override
        public void smoothScrollToPosition(RecyclingView recyclerView, RecyclingView.ItemCounter state, int position) {
            // Smooth scrolls use the custom scroller below instead of the inherited behavior.
            ItemSmoothScroller linearSmoothScroller = new SmoothScroller(recyclerView.getContext());
            linearSmoothScroller.setTargetPosition(position);
            b006300630063c0063c(linearSmoothScroller);
        }

        @Override
        public boolean asInterface() {
            return false;
        }

        // Computes the horizontal offset that brings the target view, including its margins, within the padded area.
        static class SmoothScroller extends ItemSmoothScroller {
            public SmoothScroller(Context context) {
                super(context);
            }

            @Override
            public int computeHorizontalOffset(View targetView, int snapPreference) {
                RecyclingView.LayoutController layoutManager = getLayoutController();
                // If no layout controller is attached yet, no horizontal offset is applied.
                if (layoutManager == null) {
                    return 0;
                }
                RecyclingView.RecyclerViewLayoutParams params = (RecyclingView.RecyclerViewLayoutParams) targetView.getLayoutParams();
                // snapPreference is passed unchanged to computeOffsetToFit, which picks which edge
                // to align.
                return computeOffsetToFit(layoutManager.getDecoratedLeft(targetView) - params.leftMargin, layoutManager.getDecoratedRight(targetView) + params.rightMargin, layoutManager.getPaddingLeft(), layoutManager.getWidth() - layoutManager.getPaddingRight(), snapPreference);
            }
        }
    }
}
