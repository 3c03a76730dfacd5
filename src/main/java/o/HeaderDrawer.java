/*
 * Paints a header view onto a RecyclerView canvas at a given rectangle. drawHeader saves the
 * canvas, clips to the list's padded area when the layout manager clips to padding, translates to
 * the rectangle's corner, draws, and restores. Because of the restore, no clip or translation
 * carries into later drawing on the same canvas.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public class HeaderDrawer {
    private final Rect headerMargins;
    private final MarginsHelper marginsHelper;
    private final OrientationProvider orientationProvider;
    
    private HeaderDrawer(final OrientationProvider orientationProvider, final MarginsHelper marginsHelper) {
        this.headerMargins = new Rect();
        this.orientationProvider = orientationProvider;
        this.marginsHelper = marginsHelper;
    }
    
    public HeaderDrawer(final OrientationProvider orientationProvider) {
        this(orientationProvider, new MarginsHelper());
    }
    
    /**
     * rect is first filled with the header's margins and then overwritten with the padded list
     * bounds. The right edge shrinks by the right margin when vertical, or the bottom edge by the
     * bottom margin when horizontal. Example: width 1080, right padding 16, right margin 8 gives a
     * right edge of 1080-16-8=1056.
     */
    private void updateClipBounds(final Rect rect, final RecyclerView recyclerView, final View view) {
        this.marginsHelper.getMargins(rect, view);
        if (this.orientationProvider.getOrientation(recyclerView) == RecyclerView.VERTICAL) {
            rect.set(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getWidth() - recyclerView.getPaddingRight() - rect.right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
        }
        else {
            rect.set(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getWidth() - recyclerView.getPaddingRight(), recyclerView.getHeight() - recyclerView.getPaddingBottom() - rect.bottom);
        }
    }
    
    public void drawHeader(final RecyclerView recyclerView, final Canvas canvas, final View view, final Rect rect) {
        canvas.save();
        if (recyclerView.getLayoutManager().getClipToPadding()) {
            this.updateClipBounds(this.headerMargins, recyclerView, view);
            canvas.clipRect(this.headerMargins);
        }
        // Header views are laid out at 0,0, so this translation alone places the view's corner at
        // rect.left/rect.top.
        canvas.translate(rect.left, rect.top);
        view.draw(canvas);
        canvas.restore();
    }
}
