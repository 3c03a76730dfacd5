/*
 * Shows an alert dialog for a start timestamp and routes the user's choice: the first callback
 * passes the timestamp to the product view model, the second closes the dialog through the
 * fragment.
 */
package com.jaldara.emea.order.productdetail.presentation

import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import o.ResourceIds
import o.StartTimestamp

class ProductDetailFragment27(private val fragment: ProductDetailFragment) :
    (String, StartTimestamp) -> Unit? {
    override fun invoke(text: String, timestamp: StartTimestamp): Unit? {
        // Without a dialog host nothing is shown and null is returned
        val dialogHost = fragment.alertDialogHost() ?: return null
        // The timestamp is captured by the first callback, so the view model only receives it once
        // that callback fires.
        dialogHost.showDialog(AlertDialogModel(ResourceIds.MenuIds.stateSeed,
            ResourceIds.DrawableIds.iconRes,
            fragment.getString(ResourceIds.DrawableIds.messageRes),
            ResourceIds.DrawableIds.primaryButtonRes, ResourceIds.DrawableIds.searchResultReceiverRes,
            null),
            { _ -> fragment.productViewModel().onStartTimestampConfirmed(timestamp) },
            { _ -> ProductDetailFragment.closeDialog(fragment) })
        return Unit
    }
}
