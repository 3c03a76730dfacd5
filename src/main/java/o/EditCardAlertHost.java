package o;

import com.jaldara.emea.cards.edit.EditCardFragment;
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog;
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel;

/**
 * Holds the EditCardFragment it was built with. The final field is set once and never replaced.
 */
public final class EditCardAlertHost implements BindingContract {

    public final EditCardFragment fragment;

    public EditCardAlertHost(EditCardFragment editCardFragment) {
        this.fragment = editCardFragment;
    }

    /** Shows the alert over the fragment, as ScanAndPayBinding does for the scan-and-pay screen. */
    @Override
    public void showAlert(AlertDialogModel dialogModel) {
        AlertDialog.newInstance(dialogModel).show(fragment.getChildFragmentManager(), false);
    }
}
