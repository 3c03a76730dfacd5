/*
 * Click listener that keeps a CancellationSignal and an AlertDialog and forwards both, with the
 * clicked view, to the static ActionDialog.onCancelClick.
 */
package o;

import android.os.CancellationSignal;
import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog $dialog;
    public final CancellationSignal $div;

    /**
     * The constructor takes the signal first and the dialog second, so callers must keep this
     * order.
     */
    public DialogCancelClickListener(CancellationSignal cancellationSignal, androidx.appcompat.app.AlertDialog alertDialogCompat) {
        this.$div = cancellationSignal;
        this.$dialog = alertDialogCompat;
    }

    @Override
    public final void onClick(View v) {
        ActionDialog.onCancelClick(this.$div, this.$dialog, v);
    }
}
