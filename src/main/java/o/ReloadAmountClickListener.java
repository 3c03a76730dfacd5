/*
 * Click listener that passes each click, along with the fragment and key fixed at construction, to
 * the static ReloadBottomSheetFragment.onActionClicked.
 */
package o;

import android.view.View;

import com.jaldara.emea.cards.reload.bottomsheets.ReloadBottomSheetFragment;

public final class ReloadAmountClickListener
implements View.OnClickListener {
    private static int sSlot;
    private static int sState = 1;
    public final ReloadBottomSheetFragment fragment;
    public final String key;

    public ReloadAmountClickListener(ReloadBottomSheetFragment reloadBottomSheetFragment, String key) {
        this.fragment = reloadBottomSheetFragment;
        this.key = key;
    }

    @Override
    public final void onClick(View view) {
        // The static counters are shared by every instance; sSlot stays in 0..127 through the
        // modulo, and the parity of next picks the branch.
        int n = sState;
        int next = n + 27;
        sSlot = next % 128;
        if (next % 2 != 0) {
            ReloadBottomSheetFragment.onActionClicked(this.fragment, this.key, view);
            // Throws ArithmeticException on this branch.
            int unused = 24 / 0;
            return;
        }
        ReloadBottomSheetFragment.onActionClicked(this.fragment, this.key, view);
    }
}
