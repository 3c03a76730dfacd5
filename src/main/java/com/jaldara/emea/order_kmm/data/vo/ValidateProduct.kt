package com.jaldara.emea.order_kmm.data.vo

/** One product of a menu entry in one [size], with its name in the language it was asked for. */
class ValidateProduct(val productId: String, val sku: String, val size: ProductSize, val name: String)

/**
 * The product in [size], named by its translation for [locate]; without one (or with a blank one)
 * by its own name.
 */
fun ProductEntity.validateToValidateProduct(size: ProductSize = ProductSize(), locate: String? = null): ValidateProduct =
    ValidateProduct(
        productId ?: "",
        sku ?: "",
        size,
        translations.firstOrNull { it.language == locate }?.name?.takeIf { it.isNotBlank() } ?: name
    )
