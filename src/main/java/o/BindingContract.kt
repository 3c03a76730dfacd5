package o

import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel

/** Shows an alert for a fragment through its host. */
fun interface BindingContract {
    fun showAlert(dialogModel: AlertDialogModel)
}
