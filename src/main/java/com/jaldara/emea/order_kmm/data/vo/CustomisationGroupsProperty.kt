/*
 * Gets or assigns the customisation group RealmList on a ProductEntity, passing the list straight
 * through in both directions.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.types.RealmList

internal object CustomisationGroupsProperty {

    fun get(entity: ProductEntity): RealmList<ProductCustomisationGroupEntity> =
        entity.groups

    fun set(entity: ProductEntity, value: RealmList<ProductCustomisationGroupEntity>) {
        entity.groups = value
    }
}
