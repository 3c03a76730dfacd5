package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import model.MenuMapper
import model.MenuModel
import model.MenuOption
import model.MenuType
import model.OptionCode
import model.TypedEntity

/**
 * Realm-backed menu entity.
 *
 * Its products are resolved either from a single product id or from its options,
 * where an option carries a product id of its own or a list of codes with product ids.
 */
open class MenuEntity : RealmObject, TypedEntity<MenuEntity> {

    companion object {
        private val TAG = "MenuEntity"
    }

    var label: String? = null
    var title: String = ""
    var productIds: RealmList<Long> = realmListOf<Long>()
    var translations: RealmList<MenuTranslationEntity> = realmListOf<MenuTranslationEntity>()
    var id: Long = -1L
    var options: RealmList<MenuOption> = realmListOf<MenuOption>()

    /**
     * Resolves products using externally provided lookup functions.
     *
     * A product id that resolves gives a single product; otherwise each option gives
     * a product from its own product id or, when it has none, from its codes.
     */
    fun buildProducts(resolveHmm: (String) -> ProductEntity?, resolveNmm: (String) -> ProductEntity?) {
        val hmmId = productId()
        // Falls through to the options both when there is no product id and when it does not
        // resolve. A resolved id gives a one-item list and the options are ignored.
        resolvedProducts = hmmId?.let { resolveHmm(it) }?.let { entity ->
            MenuProduct().apply {
                description = ""
                options = realmListOf<MenuTranslationEntity>()
                product = entity
            }.let { realmListOf(it) }
        } ?: options.mapNotNull { parameters ->
            when {
                // An option's own product id takes precedence over its codes. If that id does not
                // resolve, the option is dropped, not retried through its codes.
                parameters.productId() != null -> buildSizedProduct(resolveNmm, parameters.productId()!!, parameters)
                parameters.redemptionCodes.isNotEmpty() -> buildBeverageProduct(resolveNmm, parameters.redemptionCodes, parameters)
                else -> null
            }
        }.toRealmList()
    }

    /**
     * Applies translation DTOs to the options.
     * Options without a product id but with codes also get the translations of each code,
     * looked up by the code's name.
     */
    fun applyTranslations(translationMap: Map<String, SizeTranslationDTO>) {
        for (parameters in options) {
            if (parameters.productId() != null) {
                setTranslationsFor(translationMap, parameters)
            } else if (parameters.redemptionCodes.isNotEmpty()) {
                setTranslationsFor(translationMap, parameters)
                for (code in parameters.redemptionCodes) {
                    val dto = translationMap[code.codeName()]
                    // A code with no matching DTO gets an empty list, so any translations it had
                    // before are cleared rather than kept.
                    val entities = dto?.translations?.map { it.toEntity() } ?: emptyList()
                    code.translations = entities.toRealmList()
                }
            }
        }
    }

    private fun setTranslationsFor(map: Map<String, SizeTranslationDTO>, parameters: MenuOption) {
        val dto = map[parameters.description]
        // An option with no DTO for its description likewise has its translations replaced by an
        // empty list.
        val entities = dto?.translations?.map { it.toEntity() } ?: emptyList()
        parameters.setTranslations(entities.toRealmList())
    }

    private fun buildSizedProduct(
        resolve: (String) -> ProductEntity?,
        id: String,
        parameters: MenuOption
    ): MenuProduct? {
        val entity = resolve(id) ?: return null
        return MenuProduct().apply {
            description = parameters.description
            options = parameters.sizeCode()
            product = entity
        }
    }

    private fun buildBeverageProduct(
        resolveNmm: (String) -> ProductEntity?,
        codes: List<OptionCode>,
        parameters: MenuOption
    ): MenuProduct {
        // Codes without a product id, or whose id does not resolve, are left out of the bean list.
        val beans = codes.mapNotNull { code ->
            val id = code.productId() ?: return@mapNotNull null
            val entity = resolveNmm(id) ?: return@mapNotNull null
            MenuBeanProduct().apply {
                codeName = code.codeName()
                codeValue = code.codeValue()
                product = entity
            }
        }
        // Always yields a product, even when no code resolved: product is null and beanProducts
        // may be empty, so the option still appears in the result.
        return MenuProduct().apply {
            options = parameters.sizeCode()
            description = parameters.description
            product = null
            beanProducts = beans.toRealmList()
        }
    }

    /** Converts this Realm entity to the [MenuModel] domain model. */
    fun toMenuModel(): MenuModel = MenuModel(
        menuId().toString(),
        MenuMapper.toProductModels(resolvedProducts, imageUrl),
        selectedOption(),
        stateIndex(),
        MenuMapper.findTranslation(translations, translationKey()),
        isFavorite()
    )

    /** Maps the stored menu type name to [MenuType], falling back to [MenuType.MENU]. */
    private fun resolveType(): MenuType = when (menuType()) {
        MenuType.MENU.toString() -> MenuType.MENU
        MenuType.FAVORITES.toString() -> MenuType.FAVORITES
        MenuType.PREVIOUS.toString() -> MenuType.PREVIOUS
        MenuType.FEATURED.toString() -> MenuType.FEATURED
        MenuType.PROMO.toString() -> MenuType.PROMO
        else -> MenuType.MENU
    }

    /**
     * Resolves the product id of the current selection.
     *
     * The selection depends on [itemType]:
     * - ITEM / SIZED_BEVERAGE: the product id of the selected option.
     * - 3D_BEVERAGE: the product id of the selected code of the selected option.
     * - anything else: null.
     */
    private fun findSelectedValue(): String? {
        // The first option whose description matches the selection is used. Its code is then
        // matched by name against stateIndex().
        val selectedParams = options.find { it.description == selectedOption() }
        val selectedCode = selectedParams?.redemptionCodes?.find { it.codeName() == stateIndex() }
        // The code lookup only matters for 3D_BEVERAGE; the other item types read the option's own
        // product id.
        return when (itemType()) {
            "ITEM" -> selectedParams?.productId()

            "SIZED_BEVERAGE" -> selectedParams?.productId()

            "3D_BEVERAGE" -> selectedCode?.productId()

            else -> null
        }
    }
}
