/*
 * Holds a serializable menu payload and builds a Menu from it, where each item becomes an entity
 * and size and bean translations are merged.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable
import notifications.Menu
import notifications.MenuContext
import notifications.normalize

@Serializable
data class MenuDTO(
    val rootEntities: List<Long>? = null,
    val entities: List<MenuItemDTO>? = null,
    val sizes: Map<String, SizeTranslationDTO>? = null,
    val beans: Map<String, SizeTranslationDTO>? = null
) {
    fun toMenu(context: MenuContext): Menu {
        val entities = entities?.map {
            // A missing root list is passed as empty.
            it.toEntity(context, rootEntities ?: listOf())
        }?.normalize() ?: listOf()
        // When a key is in both maps, the entry from beans wins.
        val translation = (sizes ?: mapOf()) + (beans ?: mapOf())
        return Menu(
            entities,
            translation.normalize()
        )
    }
}
