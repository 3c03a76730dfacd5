package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.Serializable

/**
 * The choices the onboarding offers for the user's usual order: cup sizes, beans and milks, each
 * keyed by its id.
 */
@Serializable
data class OnboardingMetadataDTO(
    val sizes: Map<String, OnboardingSizeDTO> = emptyMap(),
    val beans: Map<String, OnboardingOptionDTO> = emptyMap(),
    val milkChoices: Map<String, OnboardingOptionDTO> = emptyMap()
) {
    /** The stored form (OnboardingMetadataEntity.toDto's reverse): each map key becomes the size or id. */
    fun toRealmObject() = OnboardingMetadataEntity().also { entity ->
        entity.sizes = sizes.map { (size, dto) ->
            OnboardingSizeEntity().apply {
                this.size = size
                translations = dto.translations.map { it.toEntity() }.toRealmList()
                sortOrder = dto.sortOrder
                default = dto.default
            }
        }.toRealmList()
        entity.beans = beans.map { (id, dto) -> dto.toRealmObject(id) }.toRealmList()
        entity.milkChoices = milkChoices.map { (id, dto) -> dto.toRealmObject(id) }.toRealmList()
    }

    private fun OnboardingOptionDTO.toRealmObject(id: String) = OnboardingOptionEntity().also {
        it.id = id
        it.translations = translations.map { translation -> translation.toEntity() }.toRealmList()
        it.sortOrder = sortOrder
        it.sku = sku
        it.default = default
    }
}
