package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.types.EmbeddedRealmObject

/** One customisation stored with a favourite product: the option's sku and its quantity. */
class AppliedCustomisationEntity : EmbeddedRealmObject {
    var sku: String = ""
    var quantity: Int = 0
}
