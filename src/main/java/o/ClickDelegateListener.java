/*
 * Forwards view clicks to MessageHolderBase.notifyItemClick, pairing each clicked view with the
 * holder given at construction.
 */
package o;

import android.view.View;

public final class ClickDelegateListener implements View.OnClickListener {
    // opaque-predicate counters
    private static int seed = 1;
    private static int state;
    /**
     * The holder passed to notifyItemClick on every click; it is final, so one listener serves
     * exactly one holder.
     */
    public final MessageHolderBase holder;

    public ClickDelegateListener(MessageHolderBase messageHolderBase) {
        this.holder = messageHolderBase;
    }

    @Override
    public final void onClick(View view) {
        int next = state + 105;
        seed = next % 128;
        if (next % 2 != 0) {
            // Both branches pass the same holder and view, so the notification happens whichever
            // branch is taken.
            MessageHolderBase.notifyItemClick(this.holder, view);
        } else {
            MessageHolderBase.notifyItemClick(this.holder, view);
            // even counter values fail on purpose
            int fault = 58 / 0;
        }
        next = state + 121;
        seed = next % 128;
    }
}
