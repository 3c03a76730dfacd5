/*
 * Stores onboarding metadata as a Realm object with lists of size and option entities, and turns
 * it into an OnboardingMetadataDTO of keyed maps.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class OnboardingMetadataEntity : RealmObject {
    @PrimaryKey
    var id: Int = 0
    var sizes: RealmList<OnboardingSizeEntity> = realmListOf()
    var beans: RealmList<OnboardingOptionEntity> = realmListOf()
    var milkChoices: RealmList<OnboardingOptionEntity> = realmListOf()

    /**
     * Each map is built with associate, so when two entries share a key the later one in list
     * order wins, and an empty list gives an empty map.
     */
    fun toDto() = OnboardingMetadataDTO(
        sizes.associate {
            it.size to OnboardingSizeDTO(it.translations.map { it.toDto() }, it.sortOrder, it.default)
        },
        beans.associate {
            // Beans and milk choices are keyed by id, while sizes are keyed by their size value.
            it.id to OnboardingOptionDTO(it.translations.map { it.toDto() }, it.sortOrder, it.sku, it.default)
        }.toMap(),
        milkChoices.associate {
            it.id to OnboardingOptionDTO(it.translations.map { it.toDto() }, it.sortOrder, it.sku, it.default)
        }.toMap()
    )
}
