/*
 * Computes measure specs for a view that it holds weakly, then hands the result to a callback
 * instead of measuring the view itself. The caller supplies how each child is measured and where
 * the final specs go. On a wrap_content axis the size is the largest child size plus margins. Both
 * axes are then clamped by resolveSize to min and max constraints, which are either percentages of
 * the incoming spec size or dp values, and both specs become EXACTLY.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

// Sizes a wrap_content view from its children, clamped to its min/max constraints.
public class MeasureHelper {
    /**
     * A weak reference, so the helper does not keep the view alive; both methods check whether the
     * reference has been cleared.
     */
    private final WeakReference<View> viewRef;
    private final SizeConstraints sizeSpec;

    @FunctionalInterface
    interface ChildMeasurer {
        void measureChild(View child, int widthSpec, int heightSpec);
    }

    @FunctionalInterface
    interface SizeReceiver {
        void setDimensions(int newWidthMeasureSpec, int newHeightMeasureSpec);
    }

    MeasureHelper(View view, SizeConstraints sizeSpec) {
        this.viewRef = new WeakReference<>(view);
        this.sizeSpec = sizeSpec;
    }

    /**
     * If the view has already been collected, this returns without calling sizeReceiver at all.
     * Otherwise only the axes whose layout param is WRAP_CONTENT are sized from the children, and
     * the other axes keep the incoming spec size.
     */
    public void measure(int widthMeasureSpec, int heightMeasureSpec, ChildMeasurer childMeasurer, SizeReceiver sizeReceiver) {
        int newWidthMeasureSpec = widthMeasureSpec;
        int newHeightMeasureSpec = heightMeasureSpec;
        View view = this.viewRef.get();
        if (view == null) {
            return;
        }
        int specWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int specHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // The view must already have layout params, since both reads dereference them.
        boolean width = view.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT;
        boolean height = view.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
        int maxWidth;
        // A wrapped axis starts at zero so that the children decide its size; a fixed axis starts
        // from the incoming spec size.
        if (width) {
            maxWidth = 0;
        } else {
            maxWidth = specWidth;
        }
        int maxHeight = height ? 0 : specHeight;
        // When neither axis wraps, the incoming specs are passed on unchanged and no constraint is
        // applied.
        if (width || height) {
            // A view that is not a group keeps zero on its wrapped axes, so only a min constraint
            // can raise them.
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    // Each child is measured with the parent's original specs before its measured
                    // size is read.
                    childMeasurer.measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
                    // Every child must carry MarginLayoutParams, or this cast throws.
                    ViewGroup.MarginLayoutParams childParams = (ViewGroup.MarginLayoutParams) childAt.getLayoutParams();
                    if (width) {
                        // Example: a child measured 100 wide with left and right margins of 8 and
                        // 12 counts as 120; the widest such sum wins.
                        maxWidth = Math.max(maxWidth, (childAt.getMeasuredWidth() + childParams.leftMargin) + childParams.rightMargin);
                    }
                    if (height) {
                        maxHeight = Math.max(maxHeight, (childAt.getMeasuredHeight() + childParams.topMargin) + childParams.bottomMargin);
                    }
                }
            }
            // A fixed axis passes its spec size as the desired size, so it is still clamped by its
            // constraints.
            int resolvedWidth = resolveSize(this.sizeSpec.getMinWidth(), this.sizeSpec.getMaxWidth(), specWidth, maxWidth);
            int resolvedHeight = resolveSize(this.sizeSpec.getMinHeight(), this.sizeSpec.getMaxHeight(), specHeight, maxHeight);
            newWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(resolvedWidth, View.MeasureSpec.EXACTLY);
            newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(resolvedHeight, View.MeasureSpec.EXACTLY);
        }
        sizeReceiver.setDimensions(newWidthMeasureSpec, newHeightMeasureSpec);
    }

    private int resolveSize(SizeConstraints.Dimension min, SizeConstraints.Dimension max, int specSize, int desiredSize) {
        View view = viewRef.get();
        if (view == null) {
            // If the view is gone, the desired size is returned without any clamping.
            return desiredSize;
        }
        if (min != null) {
            int minSize;
            switch (min.getType()) {
                case PERCENT:
                    // The percent value multiplies the incoming spec size: 0.5 with a spec size of
                    // 800 gives 400.
                    minSize = (int) (specSize * min.getPercent());
                    break;
                case ABSOLUTE:
                    minSize = (int) DisplayUtils.dpToPx(view.getContext(), min.getValue());
                    break;
                default:
                    // Any other type leaves no lower bound.
                    minSize = Integer.MIN_VALUE;
                    break;
            }
            // Min is applied before max, so when min is larger than max, max wins: min 300 and max
            // 200 give 200.
            if (desiredSize < minSize) {
                desiredSize = minSize;
            }
        }
        if (max != null) {
            int maxSize;
            switch (max.getType()) {
                case PERCENT:
                    maxSize = (int) (specSize * max.getPercent());
                    break;
                case ABSOLUTE:
                    maxSize = (int) DisplayUtils.dpToPx(view.getContext(), max.getValue());
                    break;
                default:
                    // Any other type leaves no upper bound.
                    maxSize = Integer.MAX_VALUE;
                    break;
            }
            if (desiredSize > maxSize) {
                desiredSize = maxSize;
            }
        }
        return desiredSize;
    }
}
