/*
 * Persisted menu node that turns itself into order-menu view data. toOrderMenuViewData sorts
 * children by their type string: the three product types become OrderMenuProduct through
 * toOrderMenuProduct, and "CATEGORY" children recurse into nested view data. countEntries counts
 * products at every category depth. toOrderMenuProduct picks its translations and display name
 * from linked products or beans, falling back to the node's own values, and builds one size per
 * usable product.
 */
package com.jaldara.emea.order_kmm.data.vo

import common.MenuItem
import common.MenuLink
import common.buildTranslatedItem
import common.productTranslationDTOOf
import common.translationDTOOf
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

open class MenuEntity : RealmObject, MenuItem<MenuEntity> {
    private var type: String = ""
    private var name: String = ""
    private var ids: RealmList<Long> = realmListOf()
    private var translations: RealmList<MenuTranslationEntity> = realmListOf()
    private var seqNumber: Long = -1L
    private var links: RealmList<MenuLink> = realmListOf()

    fun toOrderMenuViewData(): OrderMenuViewData = OrderMenuViewData(
        id = MenuId(getId()),
        menuId = getSeqNumber(),
        imageUrl = getImageUrl(),
        translations = translationDTOOf(getTranslations(), getName()),
        defaultName = getDefaultName(),
        label = getLabel(),
        nbItems = countEntries(this.childrens),
        products = this.childrens.filter {
            // A child whose type is in neither list is left out of both products and viewChilds.
            it.getType() in listOf(
                "SIZED_BEVERAGE",
                "3D_BEVERAGE",
                "ITEM"
            )
        }.map { it.toOrderMenuProduct() },
        viewChilds = this.childrens.filter { it.getType() == "CATEGORY" }.map { it.toOrderMenuViewData() }
    )

    // Counts the product entries, descending into the children of the categories.
    private fun countEntries(entries: List<MenuEntity>): Int {
        // An empty list ends the recursion, since each call goes one layer deeper through category
        // children.
        if (entries.isEmpty()) {
            return 0
        }

        val count = entries.filter { it.getType() in listOf(
            "SIZED_BEVERAGE",
            "3D_BEVERAGE",
            "ITEM"
        ) }.size

        val other = entries.filter { it.getType() == "CATEGORY" }

        // Example: entries [ITEM, CATEGORY{ITEM, ITEM}] give count 1, then the flattened [ITEM,
        // ITEM] give 2, so the result is 3.
        val countOthers = countEntries(flattenCategories(other))

        return count + countOthers
    }

    private fun flattenCategories(entries: List<MenuEntity>): List<MenuEntity> {
        // Only the direct children of the given categories are gathered. Deeper levels are reached
        // by countEntries calling itself again.
        return entries.map { it.childrens }.flatten()
    }

    fun toOrderMenuProduct(): OrderMenuProduct {
        val stableId = MenuId(getId())

        // Linked products supply translations only for an "ITEM" node. Any other type, or an item
        // with no product that has a diacritic name, uses the node's own translations.
        val productEntity = this.products.takeIf { this.getType() == "ITEM" }
        var translations = (
            productEntity?.firstOrNull { it.getProduct()?.getDiacriticName() != null }
                ?.getProduct()
                ?.let { product ->
                    productTranslationDTOOf(
                        product.getTranslations(),
                        product.getDefaultName()
                    )
                } ?: translationDTOOf(
                this.getTranslations(),
                this.getName()
            )
            )

        // Fallback order: the node's default name, then the product whose key matches the default
        // product key (else the first product), then that product's display name. After that it
        // tries the matching default bean (else the first bean) and its product's display name.
        // The result is null if every step is missing.
        val translation = getDefaultName() ?: (
            this.products
                .firstOrNull { it.getKey() == getDefaultProductKey() }
                ?: this.products.firstOrNull()
            )
            ?.let { orderProduct ->
                    orderProduct.getProduct()?.getDisplayName()
                        ?: (
                            orderProduct.getBeans().firstOrNull { it.getKey() == getDefaultBeanKey() }
                                ?: orderProduct.getBeans().firstOrNull()
                            )?.getProduct()?.getDisplayName()
                }

        return OrderMenuProduct(
            id = stableId,
            null,
            translations = translations,
            defaultNameDacritic = translation,
            label = getLabel(),
            isDefault = isDefault(),
            sizes = products.mapNotNull { orderProduct ->
                if (orderProduct.getProduct() != null) {
                    // An entry with a product gives a single size built from its names.
                    buildTranslatedItem(
                        translationDTOOf(orderProduct.getSizes(), ""),
                        orderProduct.getProduct()?.getName(),
                        orderProduct.getProduct()?.getDiacriticName(),
                        ::OrderMenuProductSize
                    )
                } else if (orderProduct.getBeans().isNotEmpty()) {
                    // An entry with no product but with beans gives a size that lists its beans.
                    OrderMenuProductSize(
                        translations = translationDTOOf(orderProduct.getSizes(), ""),
                        beans = orderProduct.getBeans().mapNotNull { bean ->
                            val dto = translationDTOOf(bean.getStateIndex(), "")
                            buildTranslatedItem(
                                dto,
                                bean.getProduct()?.getName(),
                                bean.getProduct()?.getDiacriticName(),
                                ::OrderMenuProductBean
                            )
                        }
                    )
                } else {
                    // An entry with neither is dropped by mapNotNull, so sizes can be shorter than
                    // products.
                    null
                }
            }
        )
    }
}
