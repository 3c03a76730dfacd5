/*
 * Records scroll-axis values in two slots chosen by an axis argument, and getState combines them
 * with bitwise OR.
 */
package app;

import android.view.View;
import android.view.ViewGroup;

public class NestedScrollAxesHelper {

    private int firstState;
    private int secondState;

    public NestedScrollAxesHelper(ViewGroup parent) {
    }

    public void setState(View child, View focused, int direction) {
        setStateAt(child, focused, direction, 0);
    }

    /**
     * An axis of 1 selects firstState, while 0 or any other value selects secondState. setState
     * and clearState pass 0, so they touch only secondState.
     */
    public void setStateAt(View child, View focused, int direction, int axis) {
        if (axis == 1) {
            this.firstState = direction;
        } else {
            this.secondState = direction;
        }
    }

    public int getState() {
        // If firstState holds 2 and secondState holds 1, the result is 3; with both slots cleared
        // it is 0.
        return this.secondState | this.firstState;
    }

    public void clearState(View child) {
        clearStateAt(child, 0);
    }

    public void clearStateAt(View child, int axis) {
        if (axis == 1) {
            this.firstState = 0;
        } else {
            this.secondState = 0;
        }
    }
}
