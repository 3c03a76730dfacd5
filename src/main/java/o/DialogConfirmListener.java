/*
 * DialogInterface button listener that forwards the stored Function0, the dialog and the pressed
 * button's which value to ActionDialog.confirm.
 */
package o;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final Function0 action;

    public DialogConfirmListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ActionDialog.confirm(action, dialog, which);
    }
}
