/*
 * Click listener that passes each click, with the clicked view and the stored Function0, to
 * ClickActions.invokeOnClick.
 */
package o;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ContinueClickListener implements View.OnClickListener {
    private static int sSeed = 0;
    private static int sCounter = 1;
    /**
     * Callback handed unchanged to ClickActions.invokeOnClick; the constructor stores it without a
     * null check.
     */
    public final Function0 action;

    public ContinueClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int before = sSeed + 115;
        sCounter = before % 128;
        if (before % 2 == 0) {
            ClickActions.invokeOnClick(this.action, view);
            int length = ((Object[]) null).length;
        } else {
            ClickActions.invokeOnClick(this.action, view);
        }
        int after = sCounter + 93;
        sSeed = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
