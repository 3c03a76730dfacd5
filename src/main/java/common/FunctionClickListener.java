/*
 * Click listener that passes its stored Kotlin Function0 and the clicked view to
 * o.ClickActions.invokeOnClick.
 */
package common;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener implements View.OnClickListener {
    /**
     * Static fields shared by all instances and rewritten on each click; they start non-negative
     * and only grow by positive amounts, so the modulo keeps them within 0 to 127.
     */
    private static int index;
    private static int counter = 1;
    public final Function0 action;

    public FunctionClickListener(Function0 action2) {
        this.action = action2;
    }

    @Override
    public final void onClick(View it) {
        // The counter updates have no effect on the click handling.
        int i2 = index + 55;
        counter = i2 % 128;
        int i3 = i2 % 2;
        o.ClickActions.invokeOnClick(this.action, it);
        int i4 = counter + 103;
        index = i4 % 128;
        int i5 = i4 % 2;
    }
}
