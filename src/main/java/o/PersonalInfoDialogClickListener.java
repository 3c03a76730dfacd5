/*
 * Forwards clicks to PersonalInfoDialog.handleClick, together with the dialog stored at
 * construction.
 */
package o;

import android.view.View;

import com.jaldara.emea.ui.dialogs.address.PersonalInfoDialog;

public final class PersonalInfoDialogClickListener implements View.OnClickListener {
    // opaque-predicate counters
    private static int seed = 1;
    private static int state;
    /**
     * The dialog passed to handleClick on every click; it never changes after the constructor.
     */
    public final PersonalInfoDialog dialog;

    public PersonalInfoDialogClickListener(PersonalInfoDialog personalInfoDialog) {
        this.dialog = personalInfoDialog;
    }

    @Override
    public final void onClick(View view) {
        int next = state + 45;
        seed = next % 128;
        // Both branches make the same handleClick call with the same dialog and view.
        if (next % 2 != 0) {
            PersonalInfoDialog.handleClick(this.dialog, view);
        } else {
            PersonalInfoDialog.handleClick(this.dialog, view);
            // even counter values fail on purpose
            int fault = 80 / 0;
        }
    }
}
