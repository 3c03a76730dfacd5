/*
 * Two data sources for the order screens. StoreMenuSource fetches one menu per menu type through
 * remote for the current market and caches the root entities under a mutex. It walks that entity
 * tree to build menu lists, and the flat product list that search uses. PreviousOrdersSource loads
 * the user's orders and the product catalogue through apiClient. It turns each receipt into a
 * header row plus product rows keyed by order token, keeps that map for receipt(id), matches saved
 * favourites against the same catalogue, and forwards the card store's balance flow.
 */
package o

import cards.CardStore
import com.jaldara.emea.order.OrderBaseFragment
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductId
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData
import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import com.jaldara.emea.order_kmm.data.vo.MenuId
import com.jaldara.emea.order_kmm.data.vo.MenuTranslationEntity
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationDTO
import com.jaldara.emea.order_kmm.data.vo.ProductDTO
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.ReceiptDTO
import com.jaldara.emea.order_kmm.data.vo.ReceiptsPaginatedDTO
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import common.InnerMenuViewModel
import common.MenuSearchViewModel
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import model.MenuType
import model.PurchaseChannel
import notifications.CustomisationType
import notifications.MenuContext
import shared.OrderReceiptPresenter

/**
 * The order menu of the app's market (v2/menu through [remote]): each menu type's menu is fetched
 * once and kept; its categories become the menu lists and its products the search's products.
 */
class StoreMenuSource(
    private val remote: RemoteRepository,
    private val config: CameraPositionHolder,
) : InnerMenuViewModel.Source, MenuSearchViewModel.Menu {

    /**
     * Root entities per menu type. They are written only inside lock, so concurrent callers wait
     * for one fetch of a type instead of each fetching it.
     */
    private val menus = HashMap<MenuType, List<MenuEntity>>()
    private val lock = Mutex()

    /** The root categories of [menuType]'s menu; UNKNOWN (no menu given) stands for the whole menu. */
    private suspend fun roots(menuType: MenuType): List<MenuEntity> = lock.withLock {
        // UNKNOWN and MENU share one cache entry, so the full menu is fetched once for both.
        val type = menuType.takeUnless { it == MenuType.UNKNOWN } ?: MenuType.MENU
        menus.getOrPut(type) {
            // The flag is true only for FEATURED. If the fetch throws, getOrPut stores nothing, so
            // the next call tries again.
            remote.fetchMenu(config.currentMarket(), "", type == MenuType.FEATURED, type.name)
                .toMenu(MenuContext(type)).entities
        }
    }

    /** Under the root (0) the root categories; under a category its sub-categories, or itself when it holds only products. */
    override fun menus(seqNumber: Long, menuType: MenuType): Flow<List<OrderMenuViewData>> = flow {
        val roots = roots(menuType)
        val entities = if (seqNumber == 0L) roots else {
            // Searches the roots and every nested category, depth first, for the first entity with
            // that seqNumber.
            val category = roots.flatMap { it.withCategories() }.firstOrNull { it.seqNumber == seqNumber }
            // A category with sub-categories yields them. One without sub-categories yields itself
            // as a single list. An unknown seqNumber yields an empty list.
            category?.children?.filter { it.isCategory() }?.takeIf { it.isNotEmpty() } ?: listOfNotNull(category)
        }
        emit(entities.map { it.toViewData(menuType) })
    }

    /** The full menu has the search action in its toolbar; the other menu types have none. */
    override suspend fun config(menuType: MenuType) =
        InnerMenuViewModel.MenuConfig(SEARCH_ACTION.takeIf { menuType == MenuType.MENU || menuType == MenuType.UNKNOWN })

    /**
     * The product list always comes from the full menu, whatever type is shown. A product under
     * several categories appears once, at its first occurrence.
     */
    override suspend fun products(): List<OrderMenuProduct> =
        roots(MenuType.MENU).flatMap { it.withCategories() }.flatMap { c -> c.children.filter { !it.isCategory() } }
            .distinctBy { it.id }.map { it.toProduct() }

    /**
     * The match ignores case, and any entity of another type counts as a product.
     */
    private fun MenuEntity.isCategory() = type.equals("category", ignoreCase = true)

    private fun MenuEntity.withCategories(): List<MenuEntity> =
        listOf(this) + children.filter { it.isCategory() }.flatMap { it.withCategories() }

    private fun MenuEntity.toViewData(menuType: MenuType): OrderMenuViewData {
        val products = children.filter { !it.isCategory() }.map { it.toProduct() }
        val categories = children.filter { it.isCategory() }.map { it.toViewData(menuType) }
        // The count is the direct products plus each sub-category's own count, so it covers the
        // whole subtree. Example: 2 products and sub-categories counting 3 and 1 give 6. The
        // default product id comes from the first direct product and is null when there is none.
        return OrderMenuViewData(
            MenuId(id), seqNumber, menuType, translations.toText(name), imageUrl, products.firstOrNull()?.defaultProductId,
            products.size + categories.sumOf { it.quantity }, products, categories
        )
    }

    private fun MenuEntity.toProduct() =
        OrderMenuProduct(MenuId(id), null, translations.toText(name), imageUrl, productId.ifEmpty { null }, outOfStock, emptyList())

    private fun List<MenuTranslationEntity>.toText(default: String?) =
        TranslationDTO(associate { it.language to it.name } + ("default" to (default ?: firstOrNull()?.name.orEmpty())))

    private companion object {
        const val SEARCH_ACTION = "search"
    }
}

/**
 * The user's previous orders (v1/me/orders) as receipt rows, named by the products API (v3/products),
 * and whether the user has a card ([CardStore]). The orders last loaded are kept for their receipts.
 */
internal class PreviousOrdersSource(
    private val apiClient: ApiClient,
    private val cards: CardStore,
) : OrderBaseFragment.Balance, OrderReceiptPresenter.Receipts {

    /**
     * Null until orders() first loads. Until then, receipt returns null for every id.
     */
    private val loaded = MutableStateFlow<Map<String, List<PreviousOrderViewData>>?>(null)
    /**
     * Set after the first successful fetch. A failed fetch leaves it null, so the next call
     * fetches again.
     */
    private var products: List<ProductDTO>? = null

    private suspend fun products(): List<ProductDTO> = products
        ?: apiClient.execute<List<ProductDTO>>(
            RequestParams(path = "v3/products", method = HttpMethod.Get, granularity = Granularity.USER_OR_APP_TOKEN)
        ).body.also { products = it }

    /** Each order's header row followed by one row per product, latest order first. */
    override fun orders(): Flow<List<PreviousOrderViewData>> = flow {
        // Only the first page of 50 orders is requested.
        val receipts = apiClient.execute<ReceiptsPaginatedDTO>(
            RequestParams(path = "v1/me/orders", method = HttpMethod.Get, granularity = Granularity.USER_TOKEN,
                queryParams = listOf("offset" to 0, "limit" to 50))
        ).body.orderHistoryItems
        val all = products()
        // Orders without a token are dropped. When two orders share a token, the later one wins.
        // The map keeps the API's order.
        loaded.value = receipts.filter { it.orderToken != null }.associate { it.orderToken!! to it.toRows(all) }
        // emitAll on the state flow does not complete, so collectors get new rows whenever a later
        // orders() call replaces loaded.
        emitAll(loaded.filterNotNull().map { it.values.flatten() })
    }

    /**
     * id is an order token, the key used when loaded was filled.
     */
    override fun receipt(id: String): List<PreviousOrderViewData>? = loaded.value?.get(id)

    /** The member's saved favourites (v1/me/products/favorites), each named as the products API names its product. */
    override fun favourites(): Flow<List<FavouriteProductViewData>> = flow {
        val saved = apiClient.execute<JsonObject>(
            RequestParams(path = "v1/me/products/favorites", method = HttpMethod.Get, granularity = Granularity.USER)
        ).body["favoriteProducts"]?.jsonArray.orEmpty().map { it.jsonObject }
        val all = products()
        emit(saved.mapNotNull { favourite ->
            val item = favourite["item"]?.jsonObject ?: return@mapNotNull null
            // A favourite is skipped when it has no item, or when its productId is not in the
            // catalogue.
            val product = all.firstOrNull { it.productId == item["productId"]?.jsonPrimitive?.contentOrNull } ?: return@mapNotNull null
            val options = item["childItems"]?.jsonArray.orEmpty().map { it.jsonObject }.mapNotNull { child ->
                val sku = child["id"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                // A missing or unknown type becomes CHOICE. A missing quantity below becomes 1.
                val type = CustomisationType.values().firstOrNull { it.name == child["type"]?.jsonPrimitive?.contentOrNull } ?: CustomisationType.CHOICE
                ProductCustomisationDTO(sku, child["quantity"]?.jsonPrimitive?.intOrNull ?: 1, type)
            }
            val name = product.translations?.let { t -> TranslationDTO(t.associate { it.language.orEmpty() to it.name } + ("default" to product.name)) }
                ?: TranslationDTO(product.name.orEmpty())
            // Option names are resolved by sku. Options without a catalogue match are left out, so
            // the name list can be shorter than options.
            FavouriteProductViewData(
                favourite["favoriteProductId"]?.jsonPrimitive?.contentOrNull?.let { FavouriteProductId(it) }, name,
                product.imageUrl.orEmpty(), "", "", ProductId(product.productId.orEmpty()), product.sku.orEmpty(), options,
                options.mapNotNull { option -> all.firstOrNull { it.sku == option.id }?.name }
            )
        })
    }

    override fun balance(): Flow<Boolean> = cards.balanceFlow()

    /** The receipt product as a customised product, to open it again; none for a product the menu no longer has. */
    override suspend fun addReceiptProductToCart(product: PreviousOrderViewData.ReceiptProductViewData) =
        product.takeIf { p -> products().any { it.productId == p.productId.value } }?.toCustomisedProduct()

    private fun ReceiptDTO.toRows(all: List<ProductDTO>): List<PreviousOrderViewData> {
        val token = orderToken.orEmpty()
        // An unknown channel becomes UNKNOWN, and a missing or unparsable date becomes 0.
        val channel = PurchaseChannel.values().firstOrNull { it.name == purchaseChannel } ?: PurchaseChannel.UNKNOWN
        val date = createdAt?.let { runCatching { Instant.parse(it).toEpochMilliseconds() }.getOrNull() } ?: 0L
        val header = PreviousOrderViewData.ReceiptHeader(token, channel, date)
        // index is the item's place in the basket, counting skipped items. Row ids stay unique:
        // the second item of order abc gets abc-1.
        return listOf(header) + basket?.items.orEmpty().mapIndexedNotNull { index, item ->
            val ordered = all.firstOrNull { it.productId == item.commerce?.productId } ?: return@mapIndexedNotNull null
            // The app orders a product by its size's id; the product is the one holding that size.
            val product = if (ordered.type != "size") ordered
            else all.firstOrNull { p -> p.type == "product" && p.children.orEmpty().any { it.toString() == ordered.productId } }
            // An item is dropped when no owning product is found.
            val productId = product?.productId ?: return@mapIndexedNotNull null
            // The size is matched by sku among size entries. Its name and energy are empty when
            // there is no match.
            val size = all.firstOrNull { it.type == "size" && it.sku == item.commerce?.sku }
            val groups = product?.children.orEmpty().mapNotNull { id -> all.firstOrNull { it.productId == id.toString() } }
            val customisations = item.childItems.orEmpty().mapNotNull { child ->
                val sku = child.commerce?.sku ?: return@mapNotNull null
                // The group is the product child that holds a catalogue entry with this sku.
                val group = groups.firstOrNull { g -> g.children.orEmpty().any { id -> all.any { it.productId == id.toString() && it.sku == sku } } }
                // The type is COUNTING only when the group allows more than one. Example: maxCount
                // 3 gives COUNTING, while a missing group or maxCount gives CHOICE.
                ProductCustomisationDTO(sku, child.quantity ?: 1, if ((group?.maxCount ?: 1) > 1) CustomisationType.COUNTING else CustomisationType.CHOICE)
            }
            val name = product?.translations?.let { t -> TranslationDTO(t.associate { it.language.orEmpty() to it.name } + ("default" to product.name)) }
                ?: TranslationDTO(product?.name.orEmpty())
            // A missing price becomes 0.0. The row counts as customised when any child sku was
            // resolved.
            PreviousOrderViewData.ReceiptProductViewData(
                "$token-$index", name, product?.imageUrl.orEmpty(), item.price ?: 0.0, size?.name.orEmpty(),
                size?.nutritionalData?.energy1?.wholeAmount.orEmpty(), ProductId(productId), item.commerce?.sku.orEmpty(),
                false, customisations, customisations.isNotEmpty(), isReceipt = true
            )
        }
    }
}
