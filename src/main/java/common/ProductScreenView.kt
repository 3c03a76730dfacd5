/*
 * Product screen contract combining AlertDialogApi, StatusFlag, ViewDelegate and
 * CustomisedProductHandler with bind, refresh, retry, error, rich-content, cart, customise and
 * transaction calls.
 */
package common

import com.jaldara.emea.base_kmm.data.domain.RichContentButton
import o.AlertDialogApi
import o.StatusFlag

interface ProductScreenView : AlertDialogApi, StatusFlag, ViewDelegate, CustomisedProductHandler {
    fun onRefresh()
    fun onRetry()
    fun onRetryClick()
    fun onBind()
    fun onUnbind()
    fun showError()
    fun showRichContentButton(richContent: RichContentButton)
    fun onAddToCart()
    fun onCustomiseClick()
    fun onTransaction()
}
