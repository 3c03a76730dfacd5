/*
 * Stores a product as a Realm object and converts it in both directions. updateFrom overwrites
 * every field from a ProductDTO, resolving customisation group hashes through caller-supplied
 * lookups and stamping the modification time. toProductBean builds the shared-layer model from the
 * stored fields, and toProduct wraps one such bean. Localised text is taken from translations via
 * translationOf, falling back to name or an empty string.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PrimaryKey
import shared.Product
import shared.ProductBean
import shared.ProductSizeEntry
import shared.TextNormalizer
import shared.orDefault
import shared.translationOf

open class ProductEntity : RealmObject {
    @PrimaryKey
    var productId: String? = null

    @Index
    var sku: String? = null

    var name: String = ""

    /**
     * Holds TextNormalizer's form of name and is rewritten on every updateFrom, so the two always
     * change together.
     */
    var diacriticName: String = ""

    var groups: RealmList<ProductCustomisationGroupEntity> = realmListOf()

    var translations: RealmList<ProductTranslationEntity> = realmListOf()

    var dietaryLabels: RealmList<String> = realmListOf()

    var nutritionalData: NutritionalDataEntity? = null

    var productTags: RealmList<String> = realmListOf()

    var imageUrl: String? = null

    var showAllergenDisclaimer: Boolean = false

    var dateModified: Long = 0

    /**
     * Returns this same instance so calls can chain; null lists in the DTO become empty
     * RealmLists, a null name becomes "", and now is stored as dateModified.
     */
    fun updateFrom(
        productDTO: ProductDTO,
        now: Long,
        getCustomization: (hash: Int) -> ProductCustomisationEntity?,
        getGroup: (hash: Int) -> ProductCustomisationGroupEntity?
    ): ProductEntity {
        this.productId = productDTO.productId
        this.sku = productDTO.sku

        this.name = productDTO.name ?: ""
        this.diacriticName = TextNormalizer.normalize(productDTO.name ?: "")
        // A hash without a known group but with a known customisation gets a group of its own
        this.groups = (productDTO.groups?.mapNotNull { hash ->
            getGroup(hash) ?: getCustomization(hash)?.let { customisation ->
                ProductCustomisationGroupEntity().apply {
                    // Hashes that neither lookup resolves are dropped by mapNotNull, and getGroup
                    // wins when both match. With groups [1, 2, 3], where 1 is a group and 3 only a
                    // customisation, the result holds two groups, the second wrapping
                    // customisation 3 in a single subgroup.
                    subGroups = realmListOf(ProductCustomisationSubGroupEntity().apply {
                        options = realmListOf(customisation)
                    })
                }
            }
        } ?: emptyList()).toRealmList()
        this.translations = (productDTO.translations?.map { it.toEntity() } ?: emptyList()).toRealmList()
        this.dietaryLabels = (productDTO.dietaryLabels ?: emptyList()).toRealmList()
        this.nutritionalData = productDTO.nutritionalData?.toEntity()
        this.productTags = (productDTO.productTags ?: emptyList()).toRealmList()
        this.imageUrl = productDTO.imageUrl
        this.showAllergenDisclaimer = productDTO.showAllergenDisclaimer.orDefault()
        this.dateModified = now
        return this
    }

    /**
     * Builds a Product holding one size entry, which maps the default ProductSize of the bean to a
     * one-element list containing that bean.
     */
    fun toProduct(): Product {
        val id = productId ?: ""
        val product = toProductBean()
        val sizes = product.size
        val products = listOf(product)
        val sizeMap = listOf(ProductSizeEntry(sizes, products))
        val nameTranslation = translationOf(translations, this.name)
        return Product(
            id,
            sizeMap,
            "",
            "",
            nameTranslation,
            false
        )
    }

    /**
     * Only the name falls back to the stored name; the other translated texts fall back to "".
     */
    fun toProductBean(size: ProductSize = ProductSize(), added: String? = null): ProductBean {
        val cid = productId ?: ""
        val newId = ProductId(cid)
        val newSKU = this.sku ?: ""
        val newName = translationOf(translations, this.name)
        val simpleName = translationOf(translations, "") { it.simpleName }
        // A non-null added takes precedence over the stored imageUrl.
        val image = added ?: imageUrl ?: ""
        // Groups are converted in their stored order.
        val customisationGroups = groups.map { it.toModel() }
        val newNutritionalData = nutritionalData?.toNutritionalData()
        val newDietaryInfo = translationOf(translations, "") { it.dietaryInfo }
        val newDietaryLabels = dietaryLabels.toList()
        val newSpecialDietaryInfo = translationOf(translations, "") { it.specialDietaryInfo }

        return ProductBean(
            newId,
            newSKU,
            size,
            newName,
            simpleName,
            image,
            customisationGroups,
            newNutritionalData,
            newDietaryInfo,
            newDietaryLabels,
            newSpecialDietaryInfo,
            this.showAllergenDisclaimer.orDefault()
        )
    }
}
