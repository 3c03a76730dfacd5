package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so decoding succeeds when any key is missing;
 * callers must handle null for each value, including the lists and nutritional data.
 */
@Serializable
data class ProductDTO(
    val children: List<Int>? = null,
    @JvmField val dateModified: String? = null,
    @JvmField val default: Boolean? = null,
    val defaultCount: Int? = null,
    val defaultChoice: Int? = null,
    val dietaryLabels: List<String>? = null,
    val firstAdd: Int? = null,
    val imageUrl: String? = null,
    val minCount: Int? = null,
    val maxCount: Int? = null,
    val name: String? = null,
    val noEntity: Int? = null,
    val nutritionalData: NutritionalDataDTO? = null,
    val positiveEntity: Int? = null,
    val productId: String? = null,
    val sku: String? = null,
    val showAllergenDisclaimer: Boolean? = null,
    val productTags: List<String>? = null,
    val seqNumber: Int? = null,
    val type: String? = null,
    val translations: List<ProductTranslationDTO>? = null
) {
    /** The ids of the group's child products. */
    fun childIds(): List<Int>? = children

    /** A customisation group's name, as the group entity reads it. */
    val group: String? get() = name

    /** The ids of a customisation group's customisations (its children). */
    val customisations: List<Int>? get() = children
}
