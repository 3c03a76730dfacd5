/*
 * Reads orientation and reverse-layout flags from a RecyclerView's layout manager for the header
 * classes. Both methods validate the manager on every call, so attaching the decoration to any
 * other manager fails at first measure or draw rather than at construction.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

public class LinearOrientationHelper implements OrientationProvider
{
    /**
     * A null manager also fails instanceof and throws. Subclasses such as GridLayoutManager pass.
     */
    private void checkLayoutManager(final RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new IllegalStateException("StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
        }
    }
    
    @Override
    public int getOrientation(final RecyclerView recyclerView) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        this.checkLayoutManager(layoutManager);
        return ((LinearLayoutManager)layoutManager).getOrientation();
    }
    
    @Override
    public boolean isReverseLayout(final RecyclerView recyclerView) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        this.checkLayoutManager(layoutManager);
        return ((LinearLayoutManager)layoutManager).getReverseLayout();
    }
}
