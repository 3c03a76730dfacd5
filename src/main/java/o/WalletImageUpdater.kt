/*
 * Sets the binder's header icon to the active or inactive resource according to the boolean it is
 * invoked with.
 */
package o

import o.WalletAdapter.OfferWalletBinder

internal class WalletImageUpdater(
    private val binder: OfferWalletBinder
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        applyIconVisibility(visible)
    }

    private fun applyIconVisibility(visible: Boolean) {
        val resId = if (visible) {
            ResourceIds.Icons.activeIcon
        } else {
            ResourceIds.Icons.inactiveIcon
        }

        // Only the icon changes; the header is looked up again from the binder on every
        // invocation.
        OfferWalletBinder.headerOf(binder)
            .icon
            .setIconResource(resId)
    }
}
