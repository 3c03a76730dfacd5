/*
 * Adapts a scan-and-pay fragment to BindingContract, so alerts raised through the contract appear
 * as dialogs owned by that fragment.
 */
package o;

import com.jaldara.emea.cards.scan.ScanAndPayFragment;
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog;
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel;

public final class ScanAndPayBinding implements BindingContract {
    /**
     * Its child fragment manager hosts each alert dialog that showAlert opens.
     */
    public final ScanAndPayFragment fragment;

    public ScanAndPayBinding(ScanAndPayFragment scanAndPayFragment) {
        try {
            this.fragment = scanAndPayFragment;
        } catch (Exception e) {
            throw e;
        }
    }

    /** Shows the alert over the fragment, as EditCardScreenHandler does for the edit-card screen. */
    @Override
    public void showAlert(AlertDialogModel dialogModel) {
        AlertDialog.newInstance(dialogModel).show(fragment.getChildFragmentManager(), false);
    }
}
