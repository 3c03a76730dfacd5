/*
 * Forwards each click to ModalBottomSheet.handleClick along with the bottom sheet given at
 * construction, stepping two static counters modulo 128 before and after the call.
 */
package o;

import android.view.View;

public final class DelegatingTouchClickListener implements View.OnClickListener {
    // Rolling counters that select the branch below; every click steps them.
    private static int helperIndex = 0;

    private static int clickIndex = 1;
    public final ModalBottomSheet bottomSheet;

    public DelegatingTouchClickListener(ModalBottomSheet modalBottomSheet) {
        this.bottomSheet = modalBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        try {
            int i = clickIndex + 47;
            helperIndex = i % 128;
            int i1 = i % 2;
            ModalBottomSheet.handleClick(this.bottomSheet, it);
            // helperIndex was just set from clickIndex, so on the first click i2 is 48 + 79 = 127,
            // clickIndex becomes 127 and the method returns.
            int i2 = helperIndex + 79;
            clickIndex = i2 % 128;
            if (!(i2 % 2 == 0)) {
                return;
            }
            Object obj = null;
            obj.hashCode();
        } catch (Exception e) {
            throw e;
        }
    }
}
