package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.types.RealmObject
import notifications.ReceiptAddressParts

/**
 * Realm object holding the three street address lines of a receipt.
 */
class ReceiptAddressEntity : RealmObject {

    /**
     * First line of the street address.
     */
    var streetAddressLine1: String = ""

    /**
     * May be null, unlike the first line.
     */
    var streetAddressLine2: String? = null

    var streetAddressLine3: String? = null

    /**
     * Null second or third lines are passed on as empty strings, so callers cannot tell absent
     * from blank.
     */
    fun getAddressParts() = ReceiptAddressParts(
        streetAddressLine1,
        streetAddressLine2.orEmpty(),
        streetAddressLine3.orEmpty()
    )
}
