/*
 * Layout helper view that takes no space in the layout itself. After attaching to a window and
 * after each visibility or elevation change, it calls applyToReferencedViews. Before each layout
 * pass it calls applyToContainer.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public class CustomSearchView extends LayoutHelper {
    public CustomSearchView(Context context) {
        super(context);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // Runs after the parent's init, so it replaces any value super.init set.
        useViewMeasure = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs after the view is attached, once super.onAttachedToWindow has finished.
        applyToReferencedViews();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyToReferencedViews();
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        applyToReferencedViews();
    }

    @Override
    protected void onPreLayout(LayoutContainer container) {
        applyToContainer(container);
    }

    /**
     * Zeroes the helper's layout widget after each pass; the layout params must be
     * LayoutContainer.LayoutParams, or the cast throws ClassCastException.
     */
    @Override
    public void onPostLayout(LayoutContainer container) {
        // The helper itself takes no space in the layout.
        LayoutContainer.LayoutParams layoutParams = (LayoutContainer.LayoutParams) getLayoutParams();
        layoutParams.layoutWidget.setWidth(0);
        layoutParams.layoutWidget.setHeight(0);
    }
}
