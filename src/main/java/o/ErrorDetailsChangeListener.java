package o;

import com.jaldara.emea.ui.dialogs.errordetails.ErrorDetailsDialog;

/**
 * Passes each observed value to ErrorDetailsDialog.applyChange for the captured dialog.
 */
public final class ErrorDetailsChangeListener implements androidx.lifecycle.Observer {
    // opaque-predicate counters
    private static int seed = 1;
    private static int state;
    public final ErrorDetailsDialog dialog;

    public ErrorDetailsChangeListener(ErrorDetailsDialog errorDetailsDialog) {
        this.dialog = errorDetailsDialog;
    }

    @Override
    public final void onChanged(Object value) {
        int next = seed + 41;
        state = next % 128;
        // A value that is neither null nor FetchState throws ClassCastException at this
        // cast.
        ErrorDetailsDialog.applyChange(this.dialog, (FetchState) value);
        next = seed + 79;
        state = next % 128;
        if (next % 2 != 0) {
            // odd counter values fail on purpose
            ((Object) null).hashCode();
        }
    }
}
