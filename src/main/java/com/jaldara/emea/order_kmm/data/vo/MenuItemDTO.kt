package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.Serializable
import notifications.MenuContext

/** One entity of the menu answer: a category or a product, its texts and the ids of its children. */
@Serializable
data class MenuItemDTO(
    val id: Long,
    val type: String? = null,
    val name: String? = null,
    val productId: String? = null,
    val sku: String? = null,
    val imageUrl: String? = null,
    val translations: List<MenuTranslationDTO>? = null,
    val children: List<Long>? = null,
) {
    /** The entity of [context]'s menu type; its children stay ids (stateIndex) until the menu is normalized. */
    fun toEntity(context: MenuContext, rootEntities: List<Long>): MenuEntity = MenuEntity().also {
        it.id = id
        it.seqNumber = id
        it.productId = productId.orEmpty()
        it.type = type.orEmpty()
        it.name = name
        it.sku = sku
        it.imageUrl = imageUrl
        it.menuType = context.menuType.name
        it.translations = translations.orEmpty().map { t -> t.toEntity() }.toRealmList()
        it.stateIndex = children.orEmpty().toRealmList()
        it.root = if (id in rootEntities) 1 else 0
    }
}
