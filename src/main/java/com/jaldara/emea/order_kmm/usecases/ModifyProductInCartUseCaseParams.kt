package com.jaldara.emea.order_kmm.usecases

import android.os.Parcelable
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import kotlinx.parcelize.Parcelize

/**
 * A change to make in the basket. Parcelable, so a change waiting for a store to be picked first can
 * travel in the store screen's bundle and come back.
 */
sealed class ModifyProductInCartUseCaseParams : Parcelable {

    /** Adds [customisedProduct]; [name] is what the screen shows once it is in the basket. */
    @Parcelize
    class AddByBaseCustomisedProduct(
        private val customisedProduct: CustomisedProduct,
        val name: String
    ) : ModifyProductInCartUseCaseParams() {
        fun customisedProduct(): CustomisedProduct = customisedProduct
    }
}
