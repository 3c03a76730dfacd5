/*
 * Forwards showAlert to an EditCardScreenHandler. Equality and hashing of BindingContract adapters
 * rest on a function reference to that receiver's showAlert.
 */
package com.jaldara.emea.cards.edit

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import core.EditCardScreenHandler as AlertPresenter
import o.BindingContract

/** Adapts [AlertPresenter.showAlert] for passing as a lambda in Kotlin. */
internal class ShowAlertAdapter(
    private val receiver: AlertPresenter,
) : BindingContract, FunctionAdapter {
    override fun showAlert(dialogModel: AlertDialogModel) = receiver.showAlert(dialogModel)

    override fun equals(other: Any?): Boolean {
        // Equal only to another BindingContract that is also a FunctionAdapter whose function
        // delegate is equal.
        return if (other !is BindingContract) false
        else if (other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    /**
     * A new bound reference is built on each call, so equals and hashCode compare references, not
     * adapter instances.
     */
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(1, receiver, AlertPresenter::class.java,
            "showAlert", "showAlert(Lcom/jaldara/emea/ui/dialogs/alertdialog/AlertDialogModel;)V",
            0)

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
