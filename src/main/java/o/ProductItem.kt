/*
 * Wraps one cart product and turns it into a CountryCodeHolder.Detail, a CountryCodeHolder.Summary
 * or a CartItemDTO. Each conversion scans the items of every group for the ProductChoice whose id
 * equals productId. When no item matches, the conversions fall back to defaults or empty values.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CartItemCommerceDTO
import com.jaldara.emea.order_kmm.data.vo.CartItemDTO
import com.jaldara.emea.order_kmm.data.vo.CartProductDiscount
import com.jaldara.emea.order_kmm.data.vo.CartProductId
import com.jaldara.emea.order_kmm.data.vo.CartProductOption
import com.jaldara.emea.order_kmm.data.vo.NutritionalData
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO

data class ProductItem(
    val quantity: CartProductId,
    val productId: ProductId,
    val translatedName: TranslationDTO,
    val name: String,
    val groups: List<ProductGroup>,
    val discounts: List<CartProductDiscount>,
    val options: List<CartProductOption>,
    val nutritionalData: NutritionalData?,
    val description: String,
    val status: String,
    val price: Double?,
    val basePrice: Double?,
    val available: Boolean,
    val specialRequest: String?
) {
    /**
     * True only when the product status and every option status equal "Purchasable". With no
     * options, `all` passes, so the product status alone decides.
     */
    val isPurchasable: Boolean
        get() = this.status == "Purchasable" &&
                this.options.all { option: CartProductOption ->
                    option.status == "Purchasable"
                }

    // Formats a key/value pair through the address of the choice matching this product, if any
    val valueResolver: (key: String, value: String) -> String? = { key, value ->
        findOption(id = productId)?.let { option ->
            SavedState.findAddress(option.address, key)?.format(key = key, value = value)
        }
    }

    fun findOption(id: ProductId): ProductChoice? {
        // The sequence stops at the first match, so an id repeated in a later group is ignored.
        // Returns null when no group holds the id.
        return groups.asSequence().flatMap { g -> g.items.asSequence() }
            .firstOrNull { option -> option.id == id }
    }

    private fun findGroup(id: ProductId): ProductGroup? {
        // Finds the group that holds the item findOption returns, or null.
        return groups.find { g ->
            g.items.any { option ->
                option.id == id
            }
        }
    }

    private fun resolveTranslation(): TranslationDTO {
        // Fallback order is the matching choice, then the first item of the first group, then
        // translatedName. With no match but a non-empty first group, that item's translation is
        // used even though its id differs from productId.
        return findOption(id = productId)?.translation
            ?: groups.firstOrNull()?.items?.firstOrNull()?.translation ?: translatedName
    }

    fun toDetail(showOnList: Boolean, showDisclaimer: Boolean): CountryCodeHolder.Detail {
        val itemOptions = options.map { it.toChoice(item = this) }
        // Keeps only the discount and description of the item's own discounts, then appends every
        // option's discounts. For example, one item discount and two options with one discount
        // each give three entries, item first.
        val itemDiscounts = discounts.map { item -> CartProductDiscount(item.discount, item.description) }
            .map { discount -> discount.asDetail() } +
                options.flatMap { it.discounts }.map { it.asDetail() }
        val productTranslation = resolveTranslation()
        // contains and warning go through withDefault when no group or choice matches. disclaimer
        // is empty when any step of the nutrient chain is null.
        return CountryCodeHolder.Detail(
            quantity = quantity,
            translation = productTranslation,
            productName = name,
            status = status,
            price = price,
            basePrice = basePrice,
            contains = findGroup(id = productId)?.size.withDefault(),
            warning = findOption(id = productId)?.size.withDefault(),
            showOnList = showOnList,
            available = available,
            showDisclaimer = showDisclaimer,
            disclaimer = nutritionalData?.nutrient?.amount.orEmpty(),
            options = itemOptions,
            discounts = itemDiscounts,
            description = description,
            productId = productId
        )
    }

    fun toSummary(): CountryCodeHolder.Summary {
        // Unlike toDetail, a null price is replaced by orDefault, while basePrice stays nullable.
        return CountryCodeHolder.Summary(
            quantity = quantity,
            productId = productId,
            translation = resolveTranslation(),
            productName = name,
            price = price.orDefault(),
            basePrice = basePrice,
            contains = findGroup(id = productId)?.size.withDefault(),
            warning = findOption(id = productId)?.size.withDefault(),
            disclaimer = nutritionalData?.nutrient?.amount.orEmpty(),
            description = description,
            erasNameMapping = specialRequest
        )
    }

    fun toCartItemDto(): CartItemDTO {
        // Sends null rather than an empty list when there are no options. The sku is empty when no
        // choice matches, and quantity is fixed at 1.
        return CartItemDTO(
            options = if (options.isNotEmpty()) options.map { it.id } else null,
            item = CartItemCommerceDTO(
                findOption(id = productId)?.sku.orEmpty(),
                productId.value
            ),
            quantity = 1,
            specialRequest = specialRequest
        )
    }
}
