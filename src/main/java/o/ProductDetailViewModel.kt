package o

import app.CartRepository
import app.NutritionState
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.CustomisedProductOption
import com.jaldara.emea.order_kmm.data.vo.Nutrient
import com.jaldara.emea.order_kmm.data.vo.NutritionalData
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import notifications.CustomisationType
import shared.BasketResult
import common.AppFeature
import java.math.BigDecimal

/**
 * The product detail screen: loads the product (by sku, menu entry, product, basket entry,
 * favourite or a product already customised), its nutrition and favourite state, keeps the options
 * the user picks, and adds the product to the basket or updates its basket entry.
 */
class ProductDetailViewModel(
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
    private val cart: CartRepository,
    private val source: Source,
) : GeofenceTransitionHandler(accountInfo, transition) {

    /** Where products, their nutrition and the favourites come from. */
    interface Source {
        suspend fun product(request: Request): ShippingAddressRequirements?

        suspend fun nutrition(productId: String): NutritionalData?

        /** The nutrition one of the option [sku] adds, when the menu gives it. */
        suspend fun optionNutrition(sku: String): NutritionalData?

        suspend fun setFavourite(product: CustomisedProduct, favourite: Boolean)

        /** The sku of the product (size) [productId], as a basket line names it for pricing. */
        suspend fun sku(productId: ProductId): String
    }

    sealed class Request {
        class Sku(val sku: String) : Request()
        class Menu(val menuId: Long) : Request()
        class Product(val productId: String) : Request()
        class Favourite(val favouriteId: String) : Request()
    }

    /** Why a product could not be shown: not found, on the first try or again after a retry. */
    enum class NotFound(val afterRetry: Boolean) { NOT_FOUND(false), NOT_FOUND_AFTER_RETRY(true) }

    class State(
        val productDetailViewData: ShippingAddressRequirements,
        val nutrition: NutritionState,
        val showMoreInfo: Boolean
    )

    private val state = MutableStateFlow<State?>(null)
    private val favourite = MutableStateFlow(FavouriteState.LOADING)
    private val basketResult = MutableStateFlow<BasketResult>(BasketResult.Idle)
    private val closeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val actionButton = MutableStateFlow(ActionButtonState.Hidden)

    private var lastRequest: Request? = null
    private var cartProductId: Int? = null
    private val chosen = linkedMapOf<String, CustomisedProductOption>()

    /** The nutrition of the size shown, before any option. */
    private var sizeNutrition: NutritionalData? = null

    /** The nutrition update running now, if any. */
    private var nutritionJob: Job? = null

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    private val stateHolder: FlowHolder<State> = toHolder(state.filterNotNull())
    private val favouriteHolder: FlowHolder<FavouriteState> = toHolder(favourite)
    private val basketHolder: FlowHolder<BasketResult> = toHolder(basketResult)
    private val closeHolder: FlowHolder<Unit> = toHolder(closeEvents)
    private val actionHolder: FlowHolder<ActionButtonState> = toHolder(actionButton)

    fun bcc00630063c0063(): FlowHolder<State> = stateHolder

    fun onGetStatsCompleted(): FlowHolder<FavouriteState> = favouriteHolder

    /** The favourite state as it changes (collected by FavouriteCollection). */
    fun loyaltyPointsUpdates(): Flow<FavouriteState> = favourite

    fun b00630063c0063c0063(): FlowHolder<BasketResult> = basketHolder

    /** Emits when the screen is done and should close. */
    fun bc0063cc00630063(): FlowHolder<Unit> = closeHolder

    fun bcc006300630063c(): FlowHolder<ActionButtonState> = actionHolder

    fun onGetStatsCompleted(sku: String) = load(Request.Sku(sku))

    fun onGetStatsCompleted(menuId: Long) = load(Request.Menu(menuId))

    fun b006300630063c0063c(productId: String) = load(Request.Product(productId))

    /** Opens the basket entry [cartProductId] for editing: its options are the starting choice. */
    fun b006300630063c0063c(cartProductId: Int) {
        launchSafely {
            val product = cart.findProduct(cartProductId)
            this.cartProductId = cartProductId
            startWith(product.toCustomisedProduct())
            load(Request.Product(product.productId.value))
        }
    }

    fun IPackageStatsObserver(favouriteId: String) = load(Request.Favourite(favouriteId))

    fun IPackageStatsObserver(customisedProduct: CustomisedProduct) {
        startWith(customisedProduct)
        load(Request.Product(customisedProduct.productId.value))
    }

    /** Saves the product, with the options chosen, as a favourite. */
    fun describeContents() = changeFavourite(true)

    /** Removes the product from the favourites. */
    fun IPackageStatsObserver() = changeFavourite(false)

    fun `IPackageStatsObserver$Stub`(event: AnalyticsEvent) = track(event)

    fun `IPackageStatsObserver$Stub`(action: PendingAction) {
        when (action) {
            is PendingAction.Selection -> {
                val sku = action.value ?: return
                // A choice replaces the one made before in the same option group.
                val group = categories().firstOrNull { category -> category.options.any { it.sku == sku } }
                // A size is no option: the product is shown again in that size, with the options chosen.
                if (group?.id == ProductDetailSource.SIZES) return load(Request.Sku(sku))
                group?.options?.forEach { chosen.remove(it.sku) }
                chosen[sku] = CustomisedProductOption(sku, "1", CustomisationType.CHOICE)
            }
            is PendingAction.Extra -> {
                val count = chosen[action.value]?.quantity?.toIntOrNull() ?: 0
                chosen[action.value] = CustomisedProductOption(action.value, (count + 1).toString(), CustomisationType.COUNTING)
            }
        }
        state.value?.let { state.value = State(withChosen(it.productDetailViewData), it.nutrition, it.showMoreInfo) }
        updateNutrition()
    }

    /** Adds the product, with the options chosen, to the basket and closes the screen. */
    fun `IPackageStatsObserver$Stub`(): Job = launchSafely {
        val params = currentParams() ?: return@launchSafely
        basketResult.value = try {
            cart.addProduct(params.customisedProduct().toCartProduct())
            closeEvents.emit(Unit)
            BasketResult.Success(params)
        } catch (e: Exception) {
            BasketResult.Failure(e)
        }
    }

    /** Loads [productId] again; with null, the last product asked for. */
    fun `IPackageStatsObserver$Stub`(productId: String?) {
        if (productId != null) load(Request.Product(productId)) else asInterface()
    }

    fun asInterface(customisation: CustomisationViewData) {
        val name = (customisation as? CustomisationViewData.ProductOptionCategory)?.name ?: return
        logAnalyticsEvent(AnalyticsEvent("product_detail_customisation_click", listOf("name" to name)))
    }

    /**
     * Takes the choices of [category] as the customisation dialog applies them: the group's options
     * chosen before give way to those its sub-categories hold now (a dropdown's option other than
     * its default, a count other than the product's own), and the calories follow them.
     */
    fun applyCustomisation(category: CustomisationViewData.ProductOptionCategory) {
        val current = state.value ?: return
        category.options.forEach { chosen.remove(it.sku) }
        category.subCategories.flatMap { it.options }.forEach { option ->
            when (option) {
                is CustomisationViewData.ProductOption.Dropdown -> option.options.forEach { chosen.remove(it.value) }
                is CustomisationViewData.ProductOption.QuantityPicker -> chosen.remove(option.id)
            }
        }
        category.subCategories.flatMap { it.options }.filter { it.isRequired() }.forEach { option ->
            when (option) {
                is CustomisationViewData.ProductOption.Dropdown -> option.selectedOption?.let {
                    chosen[it.value] = CustomisedProductOption(it.value, "1", CustomisationType.CHOICE)
                }
                is CustomisationViewData.ProductOption.QuantityPicker -> if (option.count > 0) {
                    chosen[option.id] = CustomisedProductOption(option.id, option.count.toString(), CustomisationType.COUNTING)
                }
            }
        }
        state.value = State(withChosen(current.productDetailViewData), current.nutrition, current.showMoreInfo)
        updateNutrition()
    }

    /** The screen's events: a reset of the customisation dialog's options is tracked. */
    fun onEvent(event: ProductDetailEvent) {
        when (event) {
            ProductDetailEvent.Customisation.Options.Reset -> track(AnalyticsEvent.ProductDetail.Customisation.Reset)
        }
    }

    /**
     * [viewData] with the options chosen now: each option group's chosen option, and in its
     * sub-categories the dropdowns' chosen option and the counts.
     */
    private fun withChosen(viewData: ShippingAddressRequirements): ShippingAddressRequirements {
        val bean = viewData.asInterface() ?: return viewData
        val customisations = bean.customisations.map { item ->
            if (item !is CustomisationViewData.ProductOptionCategory || item.id == ProductDetailSource.SIZES) return@map item
            item.copy(
                selectedSku = item.options.firstOrNull { chosen.containsKey(it.sku) }?.sku ?: item.selectedSku,
                subCategories = item.subCategories.map { sub ->
                    sub.copy(options = sub.options.map { option ->
                        when (option) {
                            is CustomisationViewData.ProductOption.Dropdown ->
                                option.copy(selectedOption = option.options.firstOrNull { chosen.containsKey(it.value) } ?: option.defaultOption)
                            is CustomisationViewData.ProductOption.QuantityPicker ->
                                option.copy(count = chosen[option.id]?.quantity?.toIntOrNull() ?: option.defaultCount)
                        }
                    })
                }
            )
        }
        return ShippingAddressRequirements(
            ShippingAddressRequirements.Bean(bean.name, bean.description, bean.caption, bean.imageUrl, bean.allergens, customisations, bean.category),
            viewData.`IPackageStatsObserver$Stub$dppppp`(),
            viewData.isFavourite
        )
    }

    /** Loads the last product asked for again. */
    fun asInterface() {
        lastRequest?.let { load(it) }
    }

    /** Replaces the basket entry being edited with the product and the options chosen now, then closes the screen. */
    fun `PackageStats$1`(): Job = launchSafely {
        val id = cartProductId ?: return@launchSafely
        val params = currentParams() ?: return@launchSafely
        basketResult.value = try {
            cart.replaceProduct(id, params.customisedProduct().toCartProduct())
            closeEvents.emit(Unit)
            BasketResult.Success(params)
        } catch (e: Exception) {
            BasketResult.Failure(e)
        }
    }

    private fun load(request: Request) {
        lastRequest = request
        nutritionJob?.cancel()
        launchSafely {
            val viewData = try {
                source.product(request)?.let { withChosen(it) }
            } catch (e: Exception) {
                actionButton.value = ActionButtonState.Retry
                throw e
            }
            if (viewData == null) {
                // No bean and no size: the screen closes, as there is nothing to show.
                state.value = State(ShippingAddressRequirements(null, null, false), NutritionState.Empty, false)
                return@launchSafely
            }
            favourite.value = if (viewData.isFavourite) FavouriteState.FAVOURITE else FavouriteState.NOT_FAVOURITE
            actionButton.value = if (cartProductId != null) ActionButtonState.Update else ActionButtonState.Add
            state.value = State(viewData, NutritionState.Loading, false)
            val productId = viewData.`IPackageStatsObserver$Stub$dppppp`()?.id?.value ?: return@launchSafely
            sizeNutrition = null
            val nutrition = try {
                val data = source.nutrition(productId)?.let { withOptions(it) }
                val allergens = viewData.asInterface()?.allergens.orEmpty()
                if (data == null) NutritionState.Empty else NutritionState.BalanceUpdate(data, allergens, allergens.isNotBlank())
            } catch (e: Exception) {
                NutritionState.Error
            }
            state.value = State(viewData, nutrition, nutrition is NutritionState.BalanceUpdate)
        }
    }

    /**
     * [data] with what the options chosen add, when the market calculates nutrition with the
     * options (dynamic nutritional calculation); else [data] as it is.
     */
    private suspend fun withOptions(data: NutritionalData): NutritionalData {
        sizeNutrition = data
        if (!isFeatureEnabled(AppFeature.NUTRITION_CALCULATOR)) return data
        return chosen.values.toList().fold(data) { sum, option ->
            source.optionNutrition(option.sku)?.let { sum.plus(it, option.quantity.toIntOrNull() ?: 1) } ?: sum
        }
    }

    /** Shows the nutrition of the size shown with the options chosen now. */
    private fun updateNutrition() {
        val base = sizeNutrition ?: return
        nutritionJob?.cancel()
        nutritionJob = launchSafely {
            val current = state.value ?: return@launchSafely
            val allergens = current.productDetailViewData.asInterface()?.allergens.orEmpty()
            val nutrition = NutritionState.BalanceUpdate(withOptions(base), allergens, allergens.isNotBlank())
            state.value = State(current.productDetailViewData, nutrition, true)
        }
    }

    private fun changeFavourite(save: Boolean) {
        val product = currentParams()?.customisedProduct() ?: return
        val before = favourite.value
        favourite.value = FavouriteState.LOADING
        launchSafely {
            favourite.value = try {
                source.setFavourite(product, save)
                if (save) FavouriteState.FAVOURITE else FavouriteState.NOT_FAVOURITE
            } catch (e: Exception) {
                before
            }
        }
    }

    private fun startWith(product: CustomisedProduct) {
        chosen.clear()
        product.customisations.forEach { chosen[it.sku] = it }
    }

    private fun categories(): List<CustomisationViewData.ProductOptionCategory> =
        state.value?.productDetailViewData?.asInterface()?.customisations
            ?.filterIsInstance<CustomisationViewData.ProductOptionCategory>().orEmpty()

    private fun currentParams(): ModifyProductInCartUseCaseParams.AddByBaseCustomisedProduct? {
        val viewData = state.value?.productDetailViewData ?: return null
        val size = viewData.`IPackageStatsObserver$Stub$dppppp`() ?: return null
        val name = viewData.asInterface()?.name?.value ?: return null
        return ModifyProductInCartUseCaseParams.AddByBaseCustomisedProduct(
            CustomisedProduct(size.id, "1", chosen.values.toList()), name
        )
    }
}

/** These facts with [times] times [other]'s whole amounts added; the amounts per 100 stay this product's. */
private fun NutritionalData.plus(other: NutritionalData, times: Int): NutritionalData {
    fun Nutrient?.plus(add: Nutrient?): Nutrient? {
        val extra = add?.wholeAmount?.toBigDecimalOrNull() ?: return this
        val sum = (this?.wholeAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO).add(extra.multiply(times.toBigDecimal()))
        return Nutrient(sum.stripTrailingZeros().toPlainString(), this?.amountPer100)
    }
    return NutritionalData(
        fat.plus(other.fat), salt.plus(other.salt), fibre.plus(other.fibre), sugar.plus(other.sugar),
        volume.plus(other.volume), weight.plus(other.weight), energyKj.plus(other.energyKj), energyKcal.plus(other.energyKcal),
        protein.plus(other.protein), caffeine.plus(other.caffeine), saturatedFat.plus(other.saturatedFat),
        carbohydrates.plus(other.carbohydrates), servingSize
    )
}
