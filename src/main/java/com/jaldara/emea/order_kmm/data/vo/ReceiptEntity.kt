package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

import domain.PurchaseChannel
import domain.Receipt
import domain.ReceiptPricing
import domain.ReceiptStore

open class ReceiptEntity : RealmObject {
    var orderToken: String = ""
    var createdAt: Long = 0
    var minimumWait: Int = 0
    var maximumWait: Int = 0
    var pricing: ReceiptPricingEntity? = null
    var store: ReceiptStoreEntity? = null
    var isLocal: Boolean = false
    var products: RealmList<ReceiptProductEntity> = realmListOf()
    var receiptLines: RealmList<String> = realmListOf()
    var hasTableService: Boolean = false
    /**
     * The default is 1, not 0.
     */
    var tableNumber: Int = 1
    var purchaseChannel: String? = null
    var context: Int = 0
    var flag: Boolean = false

    // Maps this entity to its domain model; products are resolved through getProduct.
    suspend fun toDomain(getProduct: suspend (String) -> ProductEntity?): Receipt = Receipt(
        orderToken,
        createdAt,
        minimumWait,
        maximumWait,
        pricing?.toDomain() ?: ReceiptPricing(),
        store?.toDomain(
            hasTableService,
            tableNumber,
            purchaseChannel?.let { PurchaseChannel.valueOf(it) } ?: PurchaseChannel.UNKNOWN
        ) ?: ReceiptStore(),
        products.map { it.toDomain(getProduct) },
        receiptLines.toList(),
        isLocal,
        hasTableService,
        tableNumber,
        purchaseChannel?.let { PurchaseChannel.valueOf(it) } ?: PurchaseChannel.UNKNOWN
    )
}
