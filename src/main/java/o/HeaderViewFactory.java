/*
 * Builds header views on demand and caches one per adapter item id, so every position sharing an
 * id gets the same View instance. On a cache miss it creates a holder, binds it for the requested
 * position, measures it against the list's size and padding, and lays it out at the origin. Later
 * calls return the cached view without rebinding, so a header is bound once per id.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class HeaderViewFactory implements HeaderViewProvider
{
    private final HeaderAdapter adapter;
    /**
     * Keyed by item id. This class never removes entries, so a cached header keeps its first
     * binding and measured size.
     */
    private final android.util.LongSparseArray<View> headerCache;
    private final OrientationProvider orientationProvider;
    
    public HeaderViewFactory(final HeaderAdapter adapter, final OrientationProvider orientationProvider) {
        this.headerCache = new android.util.LongSparseArray<View>();
        this.adapter = adapter;
        this.orientationProvider = orientationProvider;
    }
    
    @Override
    public View getHeaderView(final RecyclerView recyclerView, final int n) {
        final long itemId = this.adapter.getItemId(n);
        View headerView = this.headerCache.get(itemId);
        if (headerView == null) {
            final RecyclerView.ViewHolder onCreateViewHolder = this.adapter.createHeader(recyclerView);
            this.adapter.bindHeader(onCreateViewHolder, n);
            headerView = onCreateViewHolder.itemView;
            if (headerView.getLayoutParams() == null) {
                headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int measureSpec;
            int measureSpec2;
            // The cross axis is measured EXACTLY at the list's size and the scroll axis
            // UNSPECIFIED. A vertical list's header therefore spans the width and takes whatever
            // height its content needs.
            if (this.orientationProvider.getOrientation(recyclerView) == RecyclerView.VERTICAL) {
                measureSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
                measureSpec2 = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED);
            }
            else {
                measureSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.UNSPECIFIED);
                measureSpec2 = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.EXACTLY);
            }
            // getChildMeasureSpec subtracts the list's padding on each axis and applies the
            // header's width and height params. The WRAP_CONTENT default set above guarantees
            // those params exist.
            headerView.measure(ViewGroup.getChildMeasureSpec(measureSpec, recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(), headerView.getLayoutParams().width), ViewGroup.getChildMeasureSpec(measureSpec2, recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(), headerView.getLayoutParams().height));
            // Layout at the origin only fixes the size. The on-screen position comes from the
            // canvas translation in HeaderDrawer.
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
            this.headerCache.put(itemId, headerView);
        }
        return headerView;
    }
}
