/*
 * Reads and replaces the Realm list of translation entities on a ProductCustomisationEntity
 * through untyped get and set.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to ProductCustomisationEntity.translations.
internal object TranslationsProperty : MutablePropertyReference1Impl(
    ProductCustomisationEntity::class.java,
    "translations",
    "getTranslations()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductCustomisationEntity).translations
    }

    /**
     * Generics are erased, so only the RealmList type is checked here and not its elements, and
     * null throws on the non-null cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductCustomisationEntity).translations = value as RealmList<ProductTranslationEntity>
    }
}
