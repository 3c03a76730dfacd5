/*
 * Function object that maps a product translation to its diacriticName string.
 */
package com.jaldara.emea.order_kmm.data.vo

internal class DiacriticNameMapper : (ProductTranslationEntity) -> String {
    override fun invoke(p1: ProductTranslationEntity): String = p1.diacriticName
}
