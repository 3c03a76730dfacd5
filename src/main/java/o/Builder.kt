/*
 * Turns a stream of cart updates into a stream of fully built carts for one query. Each update is
 * mapped to a status stage by the repository. Each status stage then passes through loadPayments,
 * loadCrossSells and loadSpecialRequests in that order, and each step returns the stage type the
 * next one needs. transformLatest cancels a build still in progress when a newer stage arrives. A
 * result equal to the one last emitted is suppressed.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CrossSellProductDTO
import com.jaldara.emea.order_kmm.data.vo.DeliveryTypeDTO
import com.jaldara.emea.order_kmm.data.vo.PricingDTO
import com.jaldara.emea.order_kmm.data.vo.ProductId
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

class Builder(
  private val locations: CartSource,
  private val service: OrderRepository
) : FlowSource<CartQuery, Flow<PaymentsClient>> {
  override fun createPaymentFlow(query: CartQuery): Flow<PaymentsClient> {
    return streamFlow(query)
  }

  @OptIn(ExperimentalCoroutinesApi::class)
  fun streamFlow(query: CartQuery): Flow<PaymentsClient> {
    // Last cart handed downstream, shared by every run of the final stage.
    var lastCart: PaymentsClient? = null
    // retryWhen sits before the building stage, so it only re-subscribes to the update source and
    // statusStage on an IOException; other errors, and any failure while building, end the flow.
    return locations.updates()
        .transformLatest { update -> emit(service.statusStage(update)) }
        .retryWhen { cause, _ -> cause is IOException }
        .transformLatest { stage ->
          val s = query.storeId()
          val deliveryType = query.deliveryType()
          val options = query.options()
          val cart = loadSpecialRequests(
              loadCrossSells(loadPayments(stage, s, options), s, deliveryType, options),
              s,
              deliveryType,
              options
          )
          if (cart != lastCart) {
            lastCart = cart
            emit(cart)
          }
        }
  }

  private suspend fun loadPayments(
    binder: PaymentsClient.StatusStage,
    s: String,
    list: List<OrderOptions.Group.Option>
  ): PaymentsClient.CrossSellStage {
    // The repository returns a pair of code lists, and both go into the cross-sell stage.
    val (primaryCode, alternativeCodes) = service.loadCartLists()
    val currencyId = binder.items()
    val currency = binder.withItems(currencyId)
    // cartStatus runs on the Default dispatcher, off the collector's thread.
    val status = withContext(Dispatchers.Default) {
      cartStatus(currencyId, list)
    }
    val provider = service.refreshStatus(s, status)
    return currency.withStatus(
        provider, primaryCode, alternativeCodes
    )
  }

  private suspend fun loadCrossSells(
    ai: PaymentsClient.CrossSellStage,
    s: String,
    dto: DeliveryTypeDTO,
    list: List<OrderOptions.Group.Option>
  ): PaymentsClient.PricingStage {
    val cartPricingDTO = withContext(Dispatchers.Default) {
      cartPricing(ai, dto, list)
    }
    // An empty cart skips the fetch and gets an empty cross-sell list with no id.
    if (cartPricingDTO.cart().items().isEmpty()) {
      return ai.withCrossSells(PaymentCardRecognitionIntentRequest(listOf()))
    }
    val crossSells = service.fetchCrossSells(s, cartPricingDTO)
    return ai.withCrossSells(
        PaymentCardRecognitionIntentRequest(
            (crossSells?.products() ?: listOf()).mapNotNull { toCrossSellProduct(it, crossSells?.id()) },
            crossSells?.id() ?: ""
        )
    )
  }

  // Builds the cart product for a cross-sell entry; null when it has no product id or the product is unknown.
  private suspend fun toCrossSellProduct(
    lon: CrossSellProductDTO,
    crossSellItemId: String?
  ): CartProduct? {
    val productIdString = lon.productId() ?: return null
    val productId = ProductId(productIdString)
    val availability = service.findProduct(productId) ?: return null
    val nutritionalData = availability.productLookup()(productId)?.nutritionalData()
    val name = availability.productLookup()(productId)?.translation()?.text()
    return availability.toCartProduct(
        lon,
        nutritionalData,
        name ?: "",
        crossSellItemId
    )
  }

  private suspend fun loadSpecialRequests(
    ai: PaymentsClient.PricingStage,
    s: String,
    dto: DeliveryTypeDTO,
    list: List<OrderOptions.Group.Option>
  ): PaymentsClient {
    val cartPricingDTO = withContext(Dispatchers.Default) {
      cartPricing(ai, dto, list)
    }
    // An empty cart gets a default PricingDTO and no options, without calling fetchPricing.
    if (cartPricingDTO.cart().items().isEmpty()) {
      return ai.withPricing(
          PricingDTO(),
          listOf()
      )
    }
    val pricing = service.fetchPricing(s, cartPricingDTO)
    // Option ids come from every product with duplicates kept; ids that findOption cannot resolve
    // are dropped.
    val optionIds = ai.products().flatMap { it.options().map { option -> option.id() } }
    return ai.withPricing(
        pricing,
        optionIds.mapNotNull { service.findOption(it) }
    )
  }
}
