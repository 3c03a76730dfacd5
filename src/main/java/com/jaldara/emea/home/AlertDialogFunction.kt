/*
 * Adapts an alert presenter into a function over AlertDialogModel, so invoking it with a model
 * shows that dialog on the presenter.
 */
package com.jaldara.emea.home

import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import o.AlertDialogView as AlertPresenter

internal class AlertDialogFunction(private val receiver: AlertPresenter) : (AlertDialogModel) -> Unit {
    override fun invoke(dialogModel: AlertDialogModel) {
        showAlert(dialogModel)
    }

    fun showAlert(dialogModel: AlertDialogModel) {
        receiver.showAlertDialog(dialogModel)
    }
}
