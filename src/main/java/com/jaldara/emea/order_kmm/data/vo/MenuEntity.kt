/*
 * MenuEntity is a Realm-persisted menu tree node whose children are categories or products, and it
 * converts itself recursively into view data. toOrderMenuViewData sorts children by their type
 * string: product types become OrderMenuProduct values, "CATEGORY" children recurse into nested
 * view data, and countEntries totals the products across every category level. Translations are
 * built by translationDTOOf, which adds the name under a "default" key.
 */
@file:JvmName("MenuEntityMappings")

package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import model.MenuType
import util.IdGenerator

open class MenuEntity : RealmObject {
    /**
     * The primary key is assigned from IdGenerator when the object is constructed.
     */
    @PrimaryKey
    var id: Long = IdGenerator.nextId()

    var productId: String = ""
    var type: String = ""
    var name: String? = ""
    var diacriticName: String? = ""
    var children: RealmList<MenuEntity> = realmListOf()

    // Not part of the persisted schema.
    @Ignore
    var stateIndex: RealmList<Long> = realmListOf()
    var translations: RealmList<MenuTranslationEntity> = realmListOf()
    var seqNumber: Long = -1
    var sku: String? = null
    var default: Boolean = false

    var sizes: RealmList<MenuProduct> = realmListOf()
    var defaultSize: String = ""
    var defaultBean: String? = null
    var sizeType: String = ""
    var menuType: String = ""
    var imageUrl: String? = null
    var outOfStock: Boolean = false
    var root: Int = -1

    fun toOrderMenuViewData(): OrderMenuViewData {
        // The first converted product supplies the menu's default product id, which is null when
        // no child has a product type.
        val products = children.filter { it.type in PRODUCT_TYPES }.map { it.toOrderMenuProduct() }
        return OrderMenuViewData(
            MenuId(id), seqNumber, MenuType.values().firstOrNull { it.name == menuType } ?: MenuType.UNKNOWN,
            translationDTOOf(translations, name), imageUrl, products.firstOrNull()?.defaultProductId,
            countEntries(children), products, children.filter { it.type == "CATEGORY" }.map { it.toOrderMenuViewData() }
        )
    }

    // Counts the product entries, descending into the children of the categories.
    private fun countEntries(entries: List<MenuEntity>): Int {
        if (entries.isEmpty()) {
            return 0
        }

        // For example, [ITEM, ITEM, CATEGORY A] where A holds three SIZED_BEVERAGE and CATEGORY B,
        // and B holds one ITEM, gives 2 + (3 + (1 + 0)) = 6.
        val count = entries.filter { it.type in PRODUCT_TYPES }.size

        val other = entries.filter { it.type == "CATEGORY" }

        // Only children of categories are descended into; children of product entries are not
        // counted.
        val countOthers = countEntries(flattenCategories(other))

        return count + countOthers
    }

    private fun flattenCategories(entries: List<MenuEntity>): List<MenuEntity> {
        return entries.map { it.children }.flatten()
    }

    fun toOrderMenuProduct(): OrderMenuProduct {
        // Sizes are consulted for translations only when the type is "ITEM"; other types use their
        // own translations.
        val productEntity = this.sizes.takeIf { this.type == "ITEM" }
        // The first size whose product has a non-empty diacriticName supplies the translations,
        // with that product's name as the default.
        val translations = productEntity?.firstOrNull { it.product?.diacriticName?.isNotEmpty() == true }?.product
            ?.let { product -> TranslationDTO(product.translations.associate { it.language to it.name } + ("default" to product.name)) }
            ?: translationDTOOf(this.translations, this.name)

        return OrderMenuProduct(
            MenuId(id), null, translations, imageUrl, productId.ifEmpty { null }, outOfStock,
            sizes.mapNotNull { orderProduct ->
                val product = orderProduct.product
                if (product != null) {
                    // A size with its own product holds that product as its only bean.
                    val size = translationDTOOf(orderProduct.sizeTranslation, "")
                    OrderMenuProductSize(size, mutableListOf(OrderMenuProductBean(size, product.productId.orEmpty(), product.sku.orEmpty())))
                } else if (orderProduct.beans.isNotEmpty()) {
                    OrderMenuProductSize(
                        translationDTOOf(orderProduct.sizeTranslation, ""),
                        orderProduct.beans.mapNotNull { bean ->
                            bean.product?.let { OrderMenuProductBean(translationDTOOf(bean.sizeTranslation, ""), it.productId.orEmpty(), it.sku.orEmpty()) }
                        }.toMutableList()
                    )
                } else {
                    // A size with neither a product nor beans is dropped by mapNotNull.
                    null
                }
            }
        )
    }
}

/**
 * Any type other than these and "CATEGORY" is left out of view data and counts.
 */
private val PRODUCT_TYPES = listOf(
    "SIZED_BEVERAGE",
    "3D_BEVERAGE",
    "ITEM"
)

// The translations by language, with the name as the "default" text.
private fun translationDTOOf(translations: List<MenuTranslationEntity>, default: String?) =
    TranslationDTO(translations.associate { it.language to it.name } + ("default" to default.orEmpty()))
