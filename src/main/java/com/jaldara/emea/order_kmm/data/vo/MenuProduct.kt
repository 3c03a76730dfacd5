/*
 * A Realm-stored menu size that converts itself into a ValidateProductGroup for validation
 * requests. buildRequest picks one of two paths. If a product is linked, the group holds only that
 * product, converted with the locale. If not, each bean's product is converted with that bean's
 * own size and translation.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

import util.IdGenerator
import common.ValidateProductGroup
import common.toTranslationDTO

open class MenuProduct : RealmObject {
    @PrimaryKey
    var id: Long = IdGenerator.nextId()
    var size: String = ""
    var sizeTranslation: RealmList<MenuTranslationEntity> = realmListOf()
    var product: ProductEntity? = null
    var beans: RealmList<MenuBeanProduct> = realmListOf()

    fun buildRequest(locate: String?): ValidateProductGroup {
        return when (val entity = product) {
            null -> {
                beansRequest(locate)
            }

            else -> stateIndexRequest(entity, locate)
        }
    }

    private fun stateIndexRequest(
        productEntity: ProductEntity,
        locate: String?,
    ): ValidateProductGroup {
        val size = this.size
        // The translation fallback here is empty, whereas beansRequest falls back to the first
        // bean's product name.
        val name = toTranslationDTO(sizeTranslation, "")
        val productSize = ProductSize(size, name)
        val validateProductList = listOf(productEntity.validateToValidateProduct(locate = locate))
        return ValidateProductGroup(productSize, validateProductList)
    }

    // Without an own product, the size is built from the beans and their products
    private fun beansRequest(locate: String?): ValidateProductGroup {
        val size = this.size
        val validateSize = toTranslationDTO(
            sizeTranslation,
            beans.firstOrNull()?.product?.name ?: ""
        )
        val productSize = ProductSize(size, validateSize)
        // mapNotNull drops beans whose product is null, so three beans with one product-less bean
        // yield two entries, and the list may be empty.
        val productList = beans.mapNotNull { bean ->
            bean.product?.validateToValidateProduct(
                ProductSize(
                    bean.bean,
                    toTranslationDTO(
                        bean.sizeTranslation,
                        bean.product?.name ?: ""
                    )
                ),
                locate
            )
        }
        return ValidateProductGroup(productSize, productList)
    }
}
