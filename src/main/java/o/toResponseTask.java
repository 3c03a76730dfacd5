/*
 * Supplies the horizontal geometry for a SideSheetBehavior, measuring the view's left edge against
 * the offsets the behavior provides. It computes the expanded and collapsed offsets, turns a left
 * position into a slide fraction, sets the right margin, and picks state 3 or 5 when a drag ends.
 * Most inputs are accessor values read from the behavior.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class toResponseTask extends toStringHelper {
    final SideSheetBehavior<? extends View> behavior;

    public toResponseTask(SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.behavior = sideSheetBehavior;
    }

    @Override // o.toStringHelper
    int getMinOffset() {
        return 0;
    }

    @Override // o.toStringHelper
    int getExpandedOffset() {
        return this.behavior.bc00630063c0063c();
    }

    @Override // o.toStringHelper
    int getCollapsedOffset() {
        // Subtracts two behavior values from the expanded offset and clamps at zero; for example,
        // 1080 - 300 - 16 gives 764.
        return Math.max(0, getExpandedOffset() - this.behavior.b006300630063c0063c() - this.behavior.IPackageStatsObserver$Stub$dppppp());
    }

    @Override // o.toStringHelper
    <V extends View> int getViewOffset(V view) {
        // Subtracts the same behavior value that getCollapsedOffset also subtracts.
        return view.getLeft() - this.behavior.IPackageStatsObserver$Stub$dppppp();
    }

    @Override // o.toStringHelper
    boolean smoothSlideTo(View view, int state, boolean settle) {
        boolean moved = false;
        // Asks the behavior for the target offset of the state; with no slide helper, nothing
        // moves and false is returned.
        int offset = this.behavior.b006300630063c0063c(state);
        getNoBackupFilesDir slideHelper = this.behavior.bccc00630063c();
        if (slideHelper != null) {
            if (settle) {
                // Both calls pass the current top unchanged, so only the horizontal position is
                // animated; settle uses the form that takes no view.
                moved = slideHelper.asInterface(offset, view.getTop());
            } else {
                moved = slideHelper.IPackageStatsObserver(view, offset, view.getTop());
            }
        }
        return moved;
    }

    @Override // o.toStringHelper
    void applyMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int edgePosition, int otherEdgePosition) {
        int expandedOffset = this.behavior.bc00630063c0063c();
        // Sets the margin only when the edge is at or left of the expanded offset: expanded 1080
        // and edge 1000 give rightMargin 80, and any other margin is left as it is.
        if (edgePosition <= expandedOffset) {
            marginLayoutParams.rightMargin = expandedOffset - edgePosition;
        }
    }

    @Override // o.toStringHelper
    int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override // o.toStringHelper
    float getSlideOffset(int offset) {
        float expandedOffset = getExpandedOffset();
        // With expanded 1080 and collapsed 764, offset 1080 gives 0 and offset 764 gives 1; equal
        // offsets make float division yield NaN or infinity, not an exception.
        return (expandedOffset - offset) / (expandedOffset - getCollapsedOffset());
    }

    @Override // o.toStringHelper
    int getTargetState(View view, float velocityX, float velocityY) {
        int state;
        // Any negative horizontal velocity settles in state 3 at once.
        if (velocityX < 0.0f) {
            state = 3;
        } else if (isPastThreshold(view, velocityX)) {
            // Past the threshold, the result is 5 if the fling qualifies or the left edge is past
            // the midpoint, and 3 otherwise.
            if (!isFlingRight(velocityX, velocityY) && !isPastHalfway(view)) {
                state = 3;
            } else {
                state = 5;
            }
        } else if (velocityX == 0.0f || !equal.onGetStatsCompleted(velocityX, velocityY)) {
            // With no usable velocity, picks the nearer offset: left 800 is 36 from 764 and 280
            // from 1080, so the result is 3.
            int left = view.getLeft();
            if (Math.abs(left - getCollapsedOffset()) < Math.abs(left - getExpandedOffset())) {
                state = 3;
            } else {
                state = 5;
            }
        } else {
            // The remaining case is a positive velocity for which equal.onGetStatsCompleted holds.
            state = 5;
        }
        return state;
    }

    private boolean isFlingRight(float velocityX, float velocityY) {
        // Needs both equal.onGetStatsCompleted and a horizontal speed above behavior.asBinder().
        return equal.onGetStatsCompleted(velocityX, velocityY) && velocityX > this.behavior.asBinder();
    }

    private boolean isPastHalfway(View view) {
        // Midpoint between the expanded and collapsed offsets. For example, 1080 and 764 give
        // 922.
        return view.getLeft() > (getExpandedOffset() + getCollapsedOffset()) / 2;
    }

    @Override // o.toStringHelper
    boolean isPastThreshold(View view, float velocity) {
        // Projects the right edge forward by velocity times a behavior factor and compares the
        // absolute result with a behavior limit.
        return Math.abs(view.getRight() + (this.behavior.onGetStatsCompleted() * velocity)) > this.behavior.onTransact();
    }
}
