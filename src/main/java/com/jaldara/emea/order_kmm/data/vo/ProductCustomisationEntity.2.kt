/*
 * Maps a product customisation group from a ProductDTO into a Realm embedded entity, and from that
 * entity into a CustomisationModel. fromDto fills the fields in place, resolving option indexes
 * through the caller-supplied lookup, and returns the same instance. toShippingAddress then reads
 * those fields back out. Missing DTO values fall back to empty strings and lists, -1 for the min
 * and max counts, and 1 for firstAdd.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import notifications.CustomisationModel
import notifications.CustomisationType
import notifications.MappingUtils
import notifications.toAppliedCustomisations

/**
 * Customisation group: a set of [options] with min/max selection counts and translations.
 */
class ProductCustomisationEntity : EmbeddedRealmObject {
    var type: String = ""
    var name: String = ""
    var options: RealmList<ProductCustomisationOptionEntity> = realmListOf()
    var translations: RealmList<ProductTranslationEntity> = realmListOf()
    var defaultCount: Int = 0
    /**
     * -1 stands in when the DTO gives no minimum or maximum, and it is passed through unchanged as
     * minChoices and maxChoices.
     */
    var minCount: Int = -1
    var maxCount: Int = -1
    var defaultChoice: ProductCustomisationOptionEntity? = null
    var noValue: ProductCustomisationOptionEntity? = null
    var firstAdd: Int = 1

    /**
     * Mutates this entity and returns it. An index the lookup cannot resolve yields null: it is
     * dropped from options, or it leaves defaultChoice or noValue null.
     */
    fun fromDto(
        productDto: ProductDTO,
        options: (Int) -> ProductCustomisationOptionEntity?,
    ): ProductCustomisationEntity {
        this.type = productDto.type ?: ""
        this.name = productDto.name ?: ""

        val fromChoices = productDto.choiceIndexes?.mapNotNull { options(it) } ?: emptyList()
        val fromDefault = productDto.defaultIndex?.let { options(it) }
            ?.let { productOption -> MappingUtils.toOptionList(productOption) }
            ?: emptyList()
        // Choice options come first and options derived from the default index are appended after
        // them, with no de-duplication.
        this.options = (fromChoices + fromDefault).toRealmList()
        this.translations = (productDto.translations
            ?.map { it.toEntity() }
            ?: emptyList()).toRealmList()

        this.defaultCount = MappingUtils.toIntOrZero(productDto.defaultCount)

        this.minCount = productDto.minCount ?: -1
        this.maxCount = productDto.maxCount ?: -1
        this.defaultChoice = productDto.defaultChoice?.let { options(it) }
        this.noValue = productDto.noEntity?.let { options(it) }
        this.firstAdd = productDto.firstAdd ?: 1
        return this
    }

    fun toShippingAddress() = CustomisationModel(
        type = if (type == "COUNTING") CustomisationType.COUNTING else CustomisationType.CHOICE,
        customisations = this@ProductCustomisationEntity.translations
            .toAppliedCustomisations(name),
        minChoices = this@ProductCustomisationEntity.minCount,
        maxChoices = this@ProductCustomisationEntity.maxCount,
        multiplier = this@ProductCustomisationEntity.firstAdd,
        options = this@ProductCustomisationEntity.options.map { it.toModel() },
        // Counting groups use the stored count; choice groups take the default option's sku as a number.
        defaultOption = if (type == "COUNTING") {
            defaultCount
        } else {
            // For example, sku "42" gives 42, while a non-numeric sku or a missing defaultChoice
            // gives 0.
            defaultChoice?.sku?.toIntOrNull() ?: 0
        },
        noEntity = noValue?.toModel(),
        category = "",
        subcategory = "",
    )

}
