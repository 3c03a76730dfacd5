package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

import o.FavouriteProduct
import o.ClientBuilder
import o.findByKey
import notifications.CustomisationType as ModifierType

class FavoriteProductEntity : RealmObject {
    @PrimaryKey
    var id: String = ClientBuilder().generateRandomID()
    var productId: String = ""
    var createdAt: Long = 0
    var customisations: RealmList<AppliedCustomisationEntity> = realmListOf()

    /**
     * Entities with the same id compare equal even if other fields differ, which keeps this
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean = other is FavoriteProductEntity && other.id == id

    override fun hashCode(): Int = id.hashCode()

    suspend fun toDomainModel(getProduct: suspend (String) -> ProductEntity?): FavouriteProduct {
        val product = getProduct(productId)
        val paymentDataRequest = product?.toPaymentDataRequest()
        // A missing product makes paymentDataRequest null, so the list falls back to empty.
        val appliedCustomisations: List<ProductCustomisationDTO> =
            paymentDataRequest?.toAppliedCustomisations(customisations) ?: emptyList()

        return FavouriteProduct(
            id = FavouriteProductId(id),
            productId = ProductId(productId),
            paymentDataRequest = paymentDataRequest,
            appliedCustomisations = appliedCustomisations
        )
    }

    suspend fun filteredCopy(getProduct: suspend (String) -> ProductEntity?): FavoriteProductEntity {
        val product = getProduct(productId)
        val paymentDataRequest = product?.toPaymentDataRequest()

        return FavoriteProductEntity().apply {
            this.id = this@FavoriteProductEntity.id
            this.productId = this@FavoriteProductEntity.productId
            this.createdAt = this@FavoriteProductEntity.createdAt
            // Keeps only customisations with a known modifier whose value differs from the modifier's count
            this.customisations = this@FavoriteProductEntity.customisations.filter { customisationEntity ->
                val modifier = paymentDataRequest
                    ?.transactionInfos()
                    ?.findByKey(customisationEntity.sku)

                // An sku not found in the transaction infos drops the entry, and a missing product
                // drops every entry.
                val isValid = if (modifier == null) {
                    false
                } else {
                    when (modifier.redemptionCode()) {
                        // For CHOICE the sku is parsed as a number, so with count 2 an sku of "3"
                        // is kept and "2" is dropped.
                        ModifierType.CHOICE -> modifier.count != customisationEntity.sku.toIntOrNull()

                        // For COUNTING, with count 1 a quantity of 1 is dropped and a quantity of
                        // 3 is kept.
                        ModifierType.COUNTING -> modifier.count != customisationEntity.quantity
                    }
                }
                isValid
            }.toRealmList()
        }
    }
}
