/*
 * Reacts to a cart item event by updating that item in the store presenter and showing a bar on
 * the fragment's screen whose action refreshes the presenter.
 */
package com.jaldara.emea.order.revieworder

import android.view.View
import com.jaldara.emea.order_kmm.data.vo.CartProductId
import o.Preconditions
import o.ResourceIds3
import o.`zzfs$zzc$zza`

class ReviewOrderItemSnackbar(private val fragment: ReviewOrderFragment) : Function2<CartProductId, String, Unit> {
    override fun invoke(cartProductId: CartProductId, message: String) {
        // Unwraps the id to its raw int for showSnackbar.
        showSnackbar(cartProductId.value, message)
    }

    fun showSnackbar(productId: Int, message: String) {
        // The item update runs before the bar is built.
        this.fragment.getStorePresenter().updateItem(productId)
        // The text puts the given message into cart_item_message and anchors it to the root of
        // selectedPosition's view.
        Preconditions.b006300630063c0063c(this.fragment.selectedPosition().root, this.fragment.getString(ResourceIds3.Raw.cart_item_message, message), -1).apply {
            val reviewOrderFragment = fragment
            bccc00630063c(`zzfs$zzc$zza`.IPackageStatsObserver(asBinder(), ResourceIds3.Color.snackbar_action))
            // The action label comes from cart_item_action; a click calls handleClick.
            onGetStatsCompleted(reviewOrderFragment.getString(ResourceIds3.Raw.cart_item_action), { view -> handleClick(reviewOrderFragment, view) })
            bc0063cc00630063()
        }
    }

    companion object {
        /**
         * The clicked view is ignored; only a presenter refresh happens.
         */
        fun handleClick(fragment: ReviewOrderFragment, view: View) {
            fragment.getStorePresenter().refresh()
        }
    }
}
