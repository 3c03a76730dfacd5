package com.jaldara.emea.order_kmm.data.vo

import notifications.CustomisationType
import o.findByKey

/** The product's own value of each customisation option, which a favourite's customisations are compared with. */
class ProductModifiers(private val modifiers: List<ProductModifier>) {
    fun transactionInfos(): List<ProductModifier> = modifiers

    /** The stored customisations whose sku the product still offers. */
    fun toAppliedCustomisations(customisations: List<AppliedCustomisationEntity>): List<ProductCustomisationDTO> =
        customisations.mapNotNull { customisation ->
            modifiers.findByKey(customisation.sku)?.let {
                ProductCustomisationDTO(customisation.sku, customisation.quantity, it.redemptionCode())
            }
        }
}

/**
 * An option [sku] of one customisation; [count] is the customisation's default count, or for a
 * choice the default option's sku as a number.
 */
class ProductModifier(val sku: String, private val type: CustomisationType, val count: Int) {
    fun redemptionCode(): CustomisationType = type
}

/** Any type other than exactly "COUNTING" is a choice. */
fun ProductEntity.toPaymentDataRequest(): ProductModifiers =
    ProductModifiers(
        groups.flatMap { it.subGroups }.flatMap { it.options }.flatMap { customisation ->
            val counting = customisation.type == "COUNTING"
            val count = if (counting) customisation.defaultCount else customisation.defaultChoice?.sku?.toIntOrNull() ?: 0
            customisation.options.mapNotNull { option ->
                option.sku?.let {
                    ProductModifier(it, if (counting) CustomisationType.COUNTING else CustomisationType.CHOICE, count)
                }
            }
        }
    )
