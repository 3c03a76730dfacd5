/*
 * Click listener that forwards each click, with the clicked view, to
 * CustomisationDialog.onViewClicked for the dialog given at construction.
 */
package o;

import android.view.View;

import com.jaldara.emea.order.productdetail.presentation.CustomisationDialog;

public final class DialogClickListener implements View.OnClickListener {
    private static int seed;
    private static int state = 1;
    /**
     * Passed as the first argument of onViewClicked on every click.
     */
    public final CustomisationDialog dialog;

    public DialogClickListener(CustomisationDialog customisationDialog) {
        this.dialog = customisationDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = seed + 67;
        state = i % 128;
        if (i % 2 != 0) {
            CustomisationDialog.onViewClicked(this.dialog, view);
        } else {
            CustomisationDialog.onViewClicked(this.dialog, view);
            // Opaque branch: seed never changes, so the sum stays odd
            int trap = 49 / 0;
        }
    }
}
