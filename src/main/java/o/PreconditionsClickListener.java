package o;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class PreconditionsClickListener implements View.OnClickListener {
    private static int cursor = 1;
    private static int counter;
    public final Snackbar preconditions;

    /**
     * Constructor of an object that will handle click events.
     * @param preconditions The preconditions targeted by the click event.
     */
    public PreconditionsClickListener(Snackbar preconditions) {
        this.preconditions = preconditions;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View clickedView) {
        int next = counter + 23;
        cursor = next % 128;
        if (!(next % 2 == 0)) {
            // Both branches pass the same preconditions and clicked view to
            // MessageSnackbar.handleClick, so the click is forwarded whichever parity the counter
            // has.
            MessageSnackbar.dismissSnackbar(this.preconditions, clickedView);
        } else {
            MessageSnackbar.dismissSnackbar(this.preconditions, clickedView);
            int unused = 83 / 0;
        }
    }
}
