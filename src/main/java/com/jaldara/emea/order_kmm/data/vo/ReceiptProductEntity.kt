package com.jaldara.emea.order_kmm.data.vo

import domain.ReceiptProduct
import io.realm.kotlin.types.RealmObject

/** One ordered product of a stored receipt; the product itself is looked up by its id. */
open class ReceiptProductEntity : RealmObject {
    var productId: String = ""
    var quantity: Int = 0
    var price: Double = 0.0
    var status: String = ""

    suspend fun toDomain(getProduct: suspend (String) -> ProductEntity?): ReceiptProduct =
        ReceiptProduct(getProduct(productId), quantity, price, status)
}
