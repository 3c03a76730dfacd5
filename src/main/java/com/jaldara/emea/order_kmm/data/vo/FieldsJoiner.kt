/*
 * Maps a translation to its fields joined by comma and space, so ["a", "b"] gives "a, b" and an
 * empty list gives "".
 */
package com.jaldara.emea.order_kmm.data.vo

internal class FieldsJoiner : (ProductTranslationEntity) -> String {
    override fun invoke(p1: ProductTranslationEntity): String = p1.fields.joinToString(", ")
}
