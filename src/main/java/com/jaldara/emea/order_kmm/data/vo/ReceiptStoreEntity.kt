package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.types.RealmObject
import notifications.EmailRequired
import notifications.PaymentMethodTokenizationParameters
import notifications.ReceiptStore

// Property accessors, the companion and equals/hashCode/toString come from the Realm compiler plugin.
open class ReceiptStoreEntity : RealmObject {
    /**
     * Realm needs these defaults to create the object without arguments.
     */
    var name: String = ""
    var storeNumber: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Realm requires links to other objects to be nullable.
     */
    var address: ReceiptAddressEntity? = null

    /**
     * Arguments are positional, so they must keep the order of the ReceiptStore constructor.
     */
    fun toDomain(
        isPaymentMethod: Boolean,
        index: Int,
        tokenizationParams: PaymentMethodTokenizationParameters
    ): ReceiptStore = ReceiptStore(
        name,
        storeNumber,
        latitude,
        longitude,
        // Without a stored address an empty one is used.
        address?.getAddressParts() ?: EmailRequired(),
        isPaymentMethod,
        index,
        tokenizationParams
    )
}
