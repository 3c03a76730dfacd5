/*
 * Forwards clicks to PartnerNumberDialog.handleClick, together with the dialog given at
 * construction.
 */
package o;

import android.view.View;

import com.jaldara.emea.ui.dialogs.partnernumber.PartnerNumberDialog;

public final class PartnerNumberClickListener implements View.OnClickListener {
    // opaque-predicate counters
    private static int seed = 1;
    private static int state;
    /**
     * The dialog passed with every click; it is final, so each listener belongs to exactly one
     * dialog.
     */
    public final PartnerNumberDialog dialog;

    public PartnerNumberClickListener(PartnerNumberDialog partnerNumberDialog) {
        this.dialog = partnerNumberDialog;
    }

    @Override
    public final void onClick(View view) {
        int next = seed + 105;
        state = next % 128;
        // The dialog's handler runs first, before anything after it in onClick.
        PartnerNumberDialog.handleClick(this.dialog, view);
        next = state + 15;
        seed = next % 128;
        if (next % 2 == 0) {
            // even counter values fail on purpose
            int length = ((Object[]) null).length;
        }
    }
}
