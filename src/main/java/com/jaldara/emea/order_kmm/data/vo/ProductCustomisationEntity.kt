package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import common.CustomisationOptionDTO
import common.toTranslationDto

/**
 * One customisation of a product (e.g. milk or syrup), embedded in its sub-group. The mapping
 * members (fromDto, toShippingAddress) stand only in ProductCustomisationEntity.2.kt, a second copy
 * left out of the build (see excluded-files.txt).
 */
class ProductCustomisationEntity : EmbeddedRealmObject {
    var type: String = ""
    var name: String = ""
    var options: RealmList<ProductCustomisationOptionEntity> = realmListOf()
    var translations: RealmList<ProductTranslationEntity> = realmListOf()
    var defaultCount: Int = 0
    /** -1 marks a missing bound. */
    var minCount: Int = -1
    var maxCount: Int = -1
    var defaultChoice: ProductCustomisationOptionEntity? = null
    var noValue: ProductCustomisationOptionEntity? = null
    /** Defaults to 1 and becomes the model's multiplier. */
    var firstAdd: Int = 1
    var stringValue: String? = null
    var textValue: String? = null

    /** This customisation with its translated name and its options, as a sub-group's DTO lists it. */
    fun toOptionDto(): CustomisationOptionDTO =
        CustomisationOptionDTO(translations.toTranslationDto(name), options.map { it.toUiModel() })
}
