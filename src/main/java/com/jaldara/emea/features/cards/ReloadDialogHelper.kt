/*
 * Manages two card dialogs: a reload dialog opened by showDialog and an auto-reload dialog opened
 * by attachDialog. FragmentRouter builds both from the stored card, and both are shown on the
 * given FragmentManager. In the reload dialog, the indoor-level-picker callback swaps it for the
 * auto-reload dialog, a card result goes through CardReceiver into the companion updateCard, and
 * an amount result shows a snackbar and reaches the nanos listener. In the auto-reload dialog, a
 * card result closes it, shows a snackbar and calls the card listener. Listeners are handed over
 * only when a dialog is built, so set them first.
 */
package com.jaldara.emea.features.cards

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import internal.CardReceiver
import o.BindingContract
import o.DateFormatter
import o.FragmentRouter
import o.NullDefaults
import com.google.android.material.snackbar.Snackbar as Preconditions
import o.ResourceIds3
import o.ReloadSheet as SupportMapFragment
import common.ReloadScreen as UiSettings
import androidx.lifecycle.LifecycleObserver as getChildFragmentManager
import o.ReloadResult as getElapsedRealTimeNanos
import androidx.lifecycle.OnLifecycleEvent as getParentFragment

class ReloadDialogHelper(private var card: Card?, private val snackbarContainer: View) : getChildFragmentManager {

    private var cardListener: ((Card) -> Unit)? = null
    private var nanosListener: ((getElapsedRealTimeNanos?) -> Unit)? = null
    private var reloadDialog: DialogFragment? = null
    private var dialog: DialogFragment? = null
    private var listener: BindingContract? = null

    fun setCardListener(listener: ((Card) -> Unit)?) {
        cardListener = listener
    }

    fun setNanosListener(listener: ((getElapsedRealTimeNanos?) -> Unit)?) {
        nanosListener = listener
    }

    fun setListener(listener: BindingContract?) {
        this.listener = listener
    }

    /**
     * Wraps the lambda in a BindingContract; like the other overload, it only affects dialogs
     * built after this call.
     */
    fun setListener(listener: (AlertDialogModel) -> Unit) {
        this.listener = BindingContract(listener)
    }

    /**
     * Runs on ON_DESTROY once this observer is added to a lifecycle: it drops the card listener
     * and closes both dialogs.
     */
    @getParentFragment(value = Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        this.cardListener = null
        this.dismissDialog()
        this.hideDialog()
    }

    fun showDialog(ctx: Context, fragmentManager: FragmentManager, card: Card? = null) {
        // A null argument keeps the stored card. If no card is stored, or the router returns
        // something other than a DialogFragment, reloadDialog becomes null and nothing is shown.
        card?.let { this.card = it }
        this.reloadDialog = this.card?.let { FragmentRouter.createReloadFragment(it) } as? DialogFragment
        val cardReceiver = CardReceiver(this)
        (this.reloadDialog as UiSettings?)?.setListener { newCard ->
            newCard?.let(cardReceiver::onCardReceived)
        }
        (this.reloadDialog as UiSettings?)?.setResultCallback { nanos ->
            showNanos(ctx, nanos)
        }
        (this.reloadDialog as UiSettings?)?.setIndoorLevelPickerListener {
            // Closes the reload dialog, then opens the auto-reload dialog on the same manager.
            replaceDialog(ctx, fragmentManager)
        }
        (this.reloadDialog as UiSettings?)?.setAlertDialogListener(listener)
        this.reloadDialog?.show(fragmentManager, this.reloadDialog?.tag)
    }

    fun attachDialog(ctx: Context, fragmentManager: FragmentManager) {
        // Skip when the auto-reload dialog is already attached to this manager
        if (this.dialog != null) {
            // A dialog that is no longer among the manager's fragments is replaced by a freshly
            // built one.
            if (fragmentManager.fragments.contains(this.dialog)) {
                return
            }
        }
        this.dialog = this.card?.let { FragmentRouter.createAutoReloadFragment(it) } as? DialogFragment
        (this.dialog as SupportMapFragment?)?.setCardListener { card ->
            updateCard(ctx, card)
        }
        (this.dialog as SupportMapFragment?)?.setAlertDialogListener(this.listener)
        this.dialog?.show(fragmentManager, this.dialog?.tag)
    }

    private fun replaceDialog(ctx: Context, fragmentManager: FragmentManager) {
        dismissDialog()
        attachDialog(ctx, fragmentManager)
    }

    private fun dismissDialog() {
        reloadDialog?.run {
            // Dismisses only while the fragment is attached to a manager. Allowing state loss lets
            // this run after the host has saved its state; the reference is cleared either way.
            if (this.fragmentManager != null) {
                this.dismissAllowingStateLoss()
            }
        }
        reloadDialog = null
    }

    private fun hideDialog() {
        // Same pattern as dismissDialog, applied to the auto-reload dialog.
        dialog?.run {
            if (this.fragmentManager != null) {
                this.dismissAllowingStateLoss()
            }
        }
        dialog = null
    }

    private fun updateCard(ctx: Context, card: Card) {
        // The auto-reload dialog is closed before the update is announced and the card is passed
        // on.
        hideDialog()
        Preconditions.make(snackbarContainer, ctx.getString(ResourceIds3.Raw.autoReloadUpdatedMessage), Preconditions.LENGTH_LONG).show()
        this.cardListener?.invoke(card)
    }

    private fun showNanos(ctx: Context, nanos: getElapsedRealTimeNanos?) {
        val amountFormatted = DateFormatter.formatAmount(
            ctx, NullDefaults.orZero(nanos?.amount))
        // A null result still produces a message with a blank card name, and the nanos listener
        // then receives null.
        Preconditions.make(snackbarContainer, ctx.getString(ResourceIds3.Raw.reloadSuccessMessage, amountFormatted, nanos?.cardName ?: ""), Preconditions.LENGTH_LONG).show()
        this.nanosListener?.invoke(nanos)
    }

    companion object {
        /** The reload sheet's card result (internal.CardReceiver): keeps the card for the next dialog. */
        @JvmStatic
        fun updateCard(helper: ReloadDialogHelper, card: Card) {
            // Only the stored card changes; dialogs that are already open are left as they are.
            helper.card = card
        }
    }
}
