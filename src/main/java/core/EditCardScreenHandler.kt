package core

import androidx.fragment.app.Fragment
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import o.BindingContract

/** Shows the alerts of the edit-card screen over that screen. */
class EditCardScreenHandler(private val fragment: Fragment) : BindingContract {
    override fun showAlert(dialogModel: AlertDialogModel) {
        AlertDialog.newInstance(dialogModel).show(fragment.childFragmentManager)
    }
}
