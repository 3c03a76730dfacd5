/*
 * Function object that maps a product translation to its language string.
 */
package com.jaldara.emea.order_kmm.data.vo

internal class LanguageMapper : (ProductTranslationEntity) -> String {
    override fun invoke(p1: ProductTranslationEntity): String = p1.language
}
