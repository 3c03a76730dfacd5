/*
 * Holds one product's size groups, their variants and the chosen size and variant names, and turns
 * them into cart items, a customisation screen state or a customised product. Id lookups go
 * through optionLookup, which searches every group's variants, while the chosen group and variant
 * come from findSelected and findOption, which fall back to the first entry when no name matches.
 * buildRequirements gives each variant its own content list built from shared dropdowns, its
 * choice rows and a shared header. buildCustomisedProduct picks a group by a preference value and
 * gathers the selected modifiers.
 */
package order

import com.jaldara.emea.base_kmm.data.vo.StringResource
import com.jaldara.emea.order_kmm.data.vo.CartProduct
import com.jaldara.emea.order_kmm.data.vo.CartProductId
import com.jaldara.emea.order_kmm.data.vo.CrossSellProductDTO
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.CustomisedProductOption
import com.jaldara.emea.order_kmm.data.vo.NutritionalData
import com.jaldara.emea.order_kmm.data.vo.OnboardingMetadataDTO
import com.jaldara.emea.order_kmm.data.vo.OrderPreferencesDTO
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData
import kotlin.random.Random

internal data class ProductCustomisation(
    val stateIndex: String,
    val items: List<ProductSizeGroup>,
    val selectedSize: String,
    val selectedVariant: String,
    val translation: TranslationDTO,
    val enabled: Boolean,
) {

    /**
     * Searches groups in list order and returns the first variant whose optionId equals the id, or
     * null when none matches or items is empty; it reads items at each call.
     */
    val optionLookup: (ProductId) -> ProductVariant? = { productId ->
        items.firstNotNullOfOrNull { productSize ->
            productSize.options.firstOrNull { productOption ->
                productOption.optionId == productId
            }
        }
    }

    fun toCartItem(
        product: CartProduct,
    ): CartItem {
        // The cart product's id is used as the variant id, and a missing variant leaves the name
        // empty rather than failing.
        val sizeName = product.productId
        val productOption = optionLookup(sizeName)
        return CartItem(
            quantity = product.quantity,
            productId = sizeName,
            translation = translation,
            name = productOption?.value ?: "",
            config = items,
            discounts = product.discounts,
            options = product.options,
            // With options the product's own data is used, without them the matching variant's.
            nutritionalData = product.nutritionalData?.takeIf { product.options.isNotEmpty() }
                ?: if (product.options.isEmpty()) {
                    // When options is empty the product's own nutritionalData is ignored even if
                    // set; with options but no data of its own the result is null.
                    optionLookup(product.productId)?.nutrition
                } else {
                    null
                },
            allergens = product.allergens?.takeIf { product.options.isNotEmpty() }
                ?: if (product.options.isEmpty()) {
                    // Allergens follow the same rule, except that every fallback is an empty
                    // string instead of null.
                    optionLookup(product.productId)?.label?.text ?: ""
                } else {
                    ""
                },
            status = product.status,
            price = product.priceValue,
            rating = product.stars,
            hasNutritionData = product.nutritionAvailable,
            customisedProductOption = product.note,
        )
    }

    /**
     * Builds a cart item for a cross-sell product with no discounts or options and an empty
     * status; hasNutritionData is true only when nutrition was passed in.
     */
    fun fromCrossSell(
        product: CrossSellProductDTO,
        nutritionalDTO: NutritionalData?,
        allergenText: String,
        customisedProductOptionDTO: String?,
    ): CartItem {
        // Random.nextInt() can return any Int, negatives included, so calls for the same product
        // get unrelated values.
        val productId = CartProductId(Random.nextInt())
        // The !! throws when crossSellProductId is null, so callers must pass a product with that
        // id set.
        val id = ProductId(product.crossSellProductId!!)
        val productOption = optionLookup(id)
        return CartItem(
            quantity = productId,
            productId = id,
            translation = translation,
            name = productOption?.value ?: "",
            config = items,
            discounts = emptyList(),
            options = emptyList(),
            nutritionalData = nutritionalDTO,
            allergens = allergenText,
            status = "",
            price = NumberUtils.parseDouble(product.price),
            rating = NumberUtils.parseDouble(product.rating),
            hasNutritionData = nutritionalDTO != null,
            customisedProductOption = customisedProductOptionDTO,
        )
    }

    fun buildRequirements(): CustomisationState {
        val productId = IdGenerator().generate()

        // showEditOption is true when any group has a variant with a non-empty choices list; for
        // example, groups whose variants hold 0 and 3 choices give true.
        val header = CustomisationViewData.Header(
            productId = productId,
            productSize = null,
            titleTranslation = StringResource("Order_ProductDetails_Customizations_Title"),
            showEditOption = items.map { productSize ->
                productSize.options.firstOrNull { productOption ->
                    productOption.choices.isNotEmpty()
                } != null
            }.any { it },
        )

        // One size dropdown is shared by every variant of every group; it is null when items is
        // empty, so nothing is added for it.
        val productSizeProducts = items.takeIf { it.isNotEmpty() }?.let { sizes ->
            SizeDropdownMapper.dropdownOf(sizes, selectedSize)
        }

        // Each group gets its own variant dropdown built from its options, or null when it has
        // none.
        val productOptions = items.map { productSize ->
            val optionProducts = productSize.options.takeIf { it.isNotEmpty() }?.let { sizeOptions ->
                OptionDropdownMapper.dropdownOf(
                    options = sizeOptions,
                    selectedSizeId = selectedVariant,
                )
            }

            SizeCustomisation(
                productSize.productSize.sizeName,
                productSize.productSize,
                productSize.options.map { productOption ->
                    val options = ChoiceViewDataMapper.buildOptions(
                        products = productOption.choices,
                    )

                    // Content is ordered as the size dropdown, then the variant dropdown, then the
                    // choice rows; the header is inserted at index 0 afterwards.
                    val content = mutableListOf<CustomisationViewData>()
                    if (productSizeProducts != null) {
                        content.add(productSizeProducts)
                    }
                    if (optionProducts != null) {
                        content.add(optionProducts)
                    }
                    content.addAll(options)
                    // The header leads only when there is something to choose.
                    if (options.isNotEmpty() ||
                        NumberUtils.orZero(productSizeProducts?.options?.size) > 1 ||
                        NumberUtils.orZero(optionProducts?.options?.size) > 1
                    ) {
                        // For example, no choice rows but a size dropdown with 2 entries adds the
                        // header, while one size, one variant and no choices leave it out.
                        content.add(0, header)
                    }

                    // The dropdowns and the header are the same objects in every variant's list;
                    // only the choice rows differ per variant.
                    VariantCustomisation(
                        productOption.optionId,
                        productOption.productSize,
                        productOption.title,
                        productOption.description,
                        productOption.value,
                        content,
                        productOption.nutrition,
                        productOption.details,
                        productOption.label,
                        productOption.available,
                    )
                },
            )
        }

        // The selected id comes from the chosen or first variant of the chosen or first group;
        // with no groups, or a group without variants, the fallback id is used.
        return CustomisationState(
            options = productOptions,
            selectedId = findSelected()?.findOption()?.optionId ?: ProductId(""),
            selectedSizeId = selectedSize,
            selectedProductId = selectedVariant,
        )
    }

    fun buildCustomisedProduct(
        customisationOption: OnboardingMetadataDTO?,
        orderPreferencesV2: OrderPreferencesDTO?,
    ): CustomisedProduct? {
        // The group is matched by comparing lowercased sizeName with the lowercased milk
        // preference; a null preference or no match returns null.
        val product = items.find { productSize ->
            productSize.productSize.sizeName.lowercase() == orderPreferencesV2?.milk?.lowercase()
        } ?: return null

        // A matched group that has no variants also returns null.
        val selected = product.findOption() ?: return null

        // There is one entry for each customisation option that findAddress resolves in the
        // selected variant, then an optional size entry after them.
        val options = buildList {
            addAll(
                customisationOption?.options?.values?.mapNotNull { customisationOptionItem ->
                    selected.findAddress(
                        customisationOptionId = customisationOptionItem.key,
                    )?.let { productOption ->
                        CustomisedProductOption(
                            selectedModifierId = customisationOptionItem.key,
                            customizationCount = (productOption.index + NumberUtils.orZero(orderPreferencesV2?.extra)).toString(),
                            redemptionCode = productOption.redemptionCode,
                        )
                    }
                } ?: emptyList(),
            )
            // A present sizeOption adds one more entry with count "1" and ModifierType.CHOICE as
            // its redemption code.
            orderPreferencesV2?.sizeOption?.let { customisationSize ->
                add(
                    CustomisedProductOption(
                        selectedModifierId = customisationSize,
                        customizationCount = "1",
                        redemptionCode = ModifierType.CHOICE,
                    ),
                )
            }
        }

        return CustomisedProduct(
            productVariantId = selected.optionId,
            customizationCount = "1",
            selectedModifierIds = options,
        )
    }

    /**
     * This is an exact, case-sensitive match on selectedSize, falling back to the first group; it
     * returns null only when items is empty.
     */
    private fun findSelected(): ProductSizeGroup? {
        return items.find { productSize ->
            productSize.productSize.sizeName == selectedSize
        } ?: items.firstOrNull()
    }

    /**
     * Declared inside the class so it can read selectedVariant, which it compares case-sensitively
     * with each variant's productSize.sizeName; otherwise it takes the first variant, or null when
     * the group has none.
     */
    private fun ProductSizeGroup.findOption(): ProductVariant? {
        return options.find { productOption ->
            productOption.productSize.sizeName == this@ProductCustomisation.selectedVariant
        } ?: options.firstOrNull()
    }
}
