/*
 * Reads and replaces the Realm list of customisation options on a ProductCustomisationEntity
 * through untyped get and set.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to ProductCustomisationEntity.options.
internal object OptionsProperty : MutablePropertyReference1Impl(
    ProductCustomisationEntity::class.java,
    "bccc00630063c",
    "bcc0063cc0063()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductCustomisationEntity).options
    }

    /**
     * Only the RealmList type is checked at runtime, because its element type is erased, and null
     * throws on the non-null cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductCustomisationEntity).options = value as RealmList<ProductCustomisationOptionEntity>
    }
}
