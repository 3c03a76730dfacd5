// Stand-in for the app's backend (tests and local runs only): menu, products, product favourites,
// product status, nutrition, cross-sells and mobile orders (price -> order token -> submit -> list),
// in memory from the seed menu. Shapes follow the app's DTOs: OnboardingMetadata (sizes, beans,
// milkChoices), MenuDTO, ProductDTO, PostFavouriteProductDTO/FavouriteProductDTO, CartPricingDTO,
// CartItemDTO, PricingSummaryDTO, ProductsNutritionItemsPaginatedDTO, NutritionalDataDTO, CrossSellDTO,
// SubmitOrderDTO, ServiceTimeDTO, ReceiptsPaginatedDTO, BasketDTO and ReceiptPaymentDTO.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Serves the menu and order routes in memory; the cart routes pass each item through line(), which
 * resolves a named size to its product and rejects unknown skus or a group over its maxCount.
 * price() totals the cart in cents at a store whose xopState is "available" and keeps a Pending
 * under a new token, which submit() honours once, for the same account and store, paying by card
 * debit or saved method. Orders submitted in the last 15 minutes raise later wait times and
 * lineLength at that store. Product and order lists answer 304 when If-Modified-Since is not older
 * than their last change.
 */
internal class Menu(private val server: BackendServer) {

    private val seed = server.seed.obj("menu")!!
    val metadata: JsonObject = seed.obj("metadata")!!
    private val entities = seed.objects("products").associateBy { it.str("productId")!! }
    private val prices = seed.obj("prices")!!

    private class Line(val product: JsonObject, val size: JsonObject, val options: List<Pair<JsonObject, Int>>, val quantity: Int, val item: JsonObject)
    private class Pending(val account: Account, val store: JsonObject, val items: List<JsonObject>, val cents: Long, val summary: JsonObject, val serviceTime: JsonObject)

    private val pending = hashMapOf<String, Pending>()
    /** Orders submitted: store number and time, for the line length the next prices show. */
    private val placed = mutableListOf<Pair<String, Instant>>()
    private var sequence = 0

    val routes = listOf(
        Route("GET", "v2/menu/metadata", Access.PUBLIC) { Reply(metadata) },
        Route("GET", "v2/menu", Access.PUBLIC, ::menu),
        Route("GET", "v3/products", Access.PUBLIC) { call ->
            if (notModified(call, server.startedAt)) return@Route Reply(304, null)
            Reply(200, toJson(page(entities.values.toList(), call, entities.size).first), lastModified(server.startedAt))
        },
        Route("GET", "v1/me/products/favorites", Access.USER) { call -> Reply(json("favoriteProducts" to call.user.favouriteProducts.values)) },
        Route("POST", "v1/me/products/favorites", Access.USER, ::addFavourite),
        Route("DELETE", "v1/me/products/favorites/([^/]+)", Access.USER) { call ->
            call.user.favouriteProducts.remove(call.groups[0]) ?: throw ApiError(400, "favorite_not_found", "Unknown favourite")
            Reply(null)
        },
        Route("POST", "v1/products/status/([^/]+)", Access.USER, ::status),
        Route("POST", "v1/products/nutrition/([^/]+)", Access.PUBLIC, ::nutrition),
        Route("POST", "v2/([^/]+)/cross-sells", Access.PUBLIC, ::crossSells),
        Route("POST", "v1/me/stores/([^/]+)/priceOrder", Access.USER, ::price),
        Route("POST", "v1/me/stores/([^/]+)/orderToken/([^/]+)/submitOrder", Access.USER, ::submit),
        Route("GET", "v1/me/orders", Access.USER) { call ->
            val orders = call.user.orders
            val changed = orders.firstOrNull()?.str("createdAt")?.let { Instant.parse(it) } ?: call.user.createdAt
            if (notModified(call, changed)) return@Route Reply(304, null)
            val (items, paging) = page(orders, call, 50)
            Reply(200, json("orderHistoryItems" to items, "paging" to paging), lastModified(changed))
        },
    )

    private fun children(entity: JsonObject) = entity.strings("children").mapNotNull { entities[it] }

    /** MenuDTO: categories as root entities, their products with the default size's sku, and the size/bean names. */
    private fun menu(call: Call): Reply {
        val store = call.param("storeNumber")?.let { server.stores.byNumber(it) ?: throw ApiError(400, "store_not_found", "Unknown store") }
        val featuredOnly = call.param("featured")?.toBooleanStrictOrNull() == true
        val products = seed.objects("categories").filter { !featuredOnly || it.flag("featured") == true }
            .flatMap { children(it) }.distinct().filter { store == null || available(store, defaultSize(it)?.str("sku")) }
        val categories = seed.objects("categories").filter { !featuredOnly || it.flag("featured") == true }
            .filter { c -> c.strings("children").any { id -> products.any { it.str("productId") == id } } }
        val names = { group: String -> metadata.obj(group)!!.mapValues { (it.value as JsonObject).let { v -> json("translations" to v["translations"]) } } }
        return Reply(json(
            "rootEntities" to categories.map { it.int("id") },
            "entities" to categories.map { c ->
                json("id" to c.int("id"), "type" to "category", "name" to c.str("name"), "translations" to c["translations"],
                    "children" to c.strings("children").filter { id -> products.any { it.str("productId") == id } }.map { it.toLong() })
            } + products.map { p ->
                json("id" to p.str("productId")!!.toLong(), "type" to "product", "productId" to p.str("productId"), "name" to p.str("name"),
                    "sku" to defaultSize(p)?.str("sku"), "imageUrl" to p.str("imageUrl"), "translations" to p["translations"])
            },
            "sizes" to names("sizes"),
            "beans" to names("beans"),
        ))
    }

    private fun defaultSize(product: JsonObject) = children(product).filter { it.str("type") == "size" }
        .let { sizes -> sizes.firstOrNull { it.flag("default") == true } ?: sizes.firstOrNull() }

    private fun available(store: JsonObject, sku: String?) = sku != null && sku in prices && sku !in store.strings("unavailableSkus")

    private fun addFavourite(call: Call): Reply {
        val item = call.body.obj("item")
        val product = entities[item?.str("productId")]?.takeIf { it.str("type") == "product" }
            ?: throw ApiError(400, "product_not_found", "Unknown product")
        val favourite = json("favoriteProductId" to "F" + (++sequence), "createDate" to BackendServer.now(),
            "item" to item!!.with("productId" to product.str("productId"), "childItems" to (item["childItems"] ?: JsonArray(emptyList()))))
        call.user.favouriteProducts[favourite.str("favoriteProductId")!!] = favourite
        return Reply(favourite)
    }

    /** A cart item checked against the product tree: its size sku, its options' skus and the groups' maximum counts. */
    private fun line(item: JsonObject): Line {
        val commerce = item.obj("commerce") ?: item.obj("item")
        // The app names the size picked (its id and sku); the product is the one holding that size.
        val product = entities[commerce?.str("productId")]?.let { e -> if (e.str("type") == "size") entities.values.firstOrNull { p -> e in children(p) } else e }
            ?.takeIf { it.str("type") == "product" }
            ?: throw ApiError(400, "product_not_found", "Unknown product ${commerce?.str("productId")}")
        val sku = commerce?.str("sku")
        val size = if (sku.isNullOrEmpty()) defaultSize(product)
        else children(product).firstOrNull { it.str("type") == "size" && it.str("sku") == sku }
        size ?: throw ApiError(400, "invalid_sku", "Unknown size $sku of product ${product.str("productId")}")
        val groups = children(product).filter { it.str("type") == "group" }
        val options = item.objects("childItems").map { child ->
            val childSku = (child.obj("commerce") ?: child.obj("item"))?.str("sku")
            val option = groups.flatMap { children(it) }.firstOrNull { it.str("sku") == childSku }
                ?: throw ApiError(400, "invalid_customisation", "Unknown customisation $childSku")
            option to (child.int("quantity") ?: 1).coerceAtLeast(1)
        }
        for (group in groups) {
            val count = options.filter { it.first in children(group) }.sumOf { it.second }
            if (count > (group.int("maxCount") ?: Int.MAX_VALUE)) throw ApiError(400, "invalid_customisation", "Too many ${group.str("name")}")
        }
        return Line(product, size, options, (item.int("quantity") ?: 1).coerceAtLeast(1), item)
    }

    private fun skus(line: Line) = listOf(line.size.str("sku")!!) + line.options.map { it.first.str("sku")!! }

    private fun unitCents(line: Line): Long = (listOf(line.size to 1) + line.options).sumOf { (entity, count) ->
        cents(prices.num(entity.str("sku")!!) ?: throw ApiError(400, "product_unavailable", "No price for ${entity.str("sku")}")) * count
    }

    private fun cartItems(call: Call) = (call.body.obj("cart") ?: call.body).objects("items")

    private fun store(key: String) = server.stores.byIdOrNumber(key.split(',').first()) ?: throw ApiError(400, "store_not_found", "Unknown store")

    private fun status(call: Call): Reply {
        val store = store(call.groups[0])
        val items = call.body.objects("items").map { item ->
            val ok = runCatching { line(item) }.getOrNull()?.let { line -> skus(line).all { available(store, it) } } == true
            item.with("status" to if (ok) "available" else "unavailable")
        }
        return Reply(call.body.with("items" to items))
    }

    /** The nutrition of each item: its size's values plus its options' values times their count. */
    private fun nutrition(call: Call): Reply {
        store(call.groups[0])
        val items = cartItems(call).map { item ->
            val line = line(item)
            val parts = listOf(line.size to 1) + line.options
            val keys = parts.flatMap { it.first.obj("nutritionalData")?.keys.orEmpty() }.distinct()
            val nutrition = keys.associateWith { key ->
                val whole = parts.sumOf { (e, n) -> (e.obj("nutritionalData")?.obj(key)?.num("wholeAmount") ?: 0.0) * n }
                json("wholeAmount" to number(whole), "amountPer100" to line.size.obj("nutritionalData")?.obj(key)?.str("amountPer100"))
            }
            val allergens = (listOf(line.product) + line.options.map { it.first })
                .flatMap { e -> e.objects("translations").firstOrNull()?.strings("allergens").orEmpty() }.distinct()
            json("allergens" to allergens, "childItems" to item["childItems"], "commerce" to item["commerce"], "nutritionalData" to nutrition)
        }
        return Reply(json("items" to items))
    }

    private fun number(value: Double) = if (value % 1.0 == 0.0) value.toLong().toString() else "%.1f".format(java.util.Locale.ROOT, value)

    private fun crossSells(call: Call): Reply {
        val store = store(call.groups[0])
        // The app names the size picked; the suggestions are by the product holding it.
        val inCart = cartItems(call).mapNotNull { runCatching { line(it).product.str("productId") }.getOrNull() }.toSet()
        val suggestions = server.seed.obj("menu")!!.obj("crossSells")!!
        val items = inCart.flatMap { parent -> suggestions.strings(parent).map { parent to it } }
            .filter { (_, id) -> id !in inCart }.distinctBy { it.second }
            .mapNotNull { (parent, id) ->
                val size = entities[id]?.let { defaultSize(it) }?.takeIf { available(store, it.str("sku")) } ?: return@mapNotNull null
                val price = prices.num(size.str("sku")!!)!!
                json("parentProductId" to parent, "crossSellProductId" to id, "price" to price, "starsEarned" to stars(cents(price)))
            }
        return Reply(json("items" to items, "recommendationId" to "R" + (++sequence)))
    }

    private fun stars(cents: Long) = Math.floor(amount(cents) * (server.market.num("starsPerCurrencyUnit") ?: 0.0))

    private fun summary(cents: Long): JsonObject {
        val rate = server.market.num("taxRate") ?: 0.0
        val tax = cents - Math.round(cents / (1 + rate))
        return json("discountAmount" to 0.0, "subTotalAmount" to amount(cents - tax), "taxAmount" to amount(tax),
            "totalAmount" to amount(cents), "stars" to stars(cents))
    }

    /** Prices the cart at a store that takes mobile orders now and returns the order token to submit it with. */
    private fun price(call: Call): Reply {
        val store = store(call.groups[0])
        if (server.stores.store(store).str("xopState") != "available") throw ApiError(400, "store_unavailable", "The store does not take mobile orders now")
        val lines = cartItems(call).map { line(it) }
        if (lines.isEmpty()) throw ApiError(400, "empty_cart", "The cart is empty")
        lines.flatMap { skus(it) }.firstOrNull { !available(store, it) }?.let {
            throw ApiError(400, "product_unavailable", "$it is not available at this store")
        }
        val items = lines.map { line ->
            val total = unitCents(line) * line.quantity
            line.item.with("quantity" to line.quantity, "status" to "available", "price" to amount(unitCents(line)), "summary" to summary(total))
        }
        val cents = lines.sumOf { unitCents(it) * it.quantity }
        val recent = placed.count { it.first == store.str("storeNumber") && it.second.isAfter(Instant.now().minusSeconds(LINE_SECONDS)) }
        val minimum = MINUTES_BASE + MINUTES_PER_ITEM * lines.sumOf { it.quantity } + recent
        val serviceTime = json("minimumWait" to minimum, "maximumWait" to minimum + MINUTES_SPREAD, "lineLength" to recent)
        val token = BackendServer.token()
        val summary = summary(cents)
        pending[token] = Pending(call.user, store, items, cents, summary, serviceTime)
        return Reply(json("orderToken" to token, "cart" to json("items" to items), "summary" to summary, "serviceTime" to serviceTime))
    }

    /** Submits a priced order once, paid by one of the user's cards ("cardId", or an "SVC" tender's paymentMethodId) or a saved payment method ("paymentMethodId"). */
    private fun submit(call: Call): Reply {
        val store = store(call.groups[0])
        val token = call.groups[1]
        val order = pending[token]?.takeIf { it.account === call.user && it.store === store }
            ?: throw ApiError(400, "invalid_order_token", "The order token is unknown or was already used")
        // The app's tender (TendersDTO) pays with a stored-value card as paymentType "SVC" and the card id as paymentMethodId.
        val cardId = find(call.bodyElement, "cardId")
            ?: find(call.bodyElement, "paymentMethodId").takeIf { find(call.bodyElement, "paymentType").equals("SVC", ignoreCase = true) }
        val tender = if (cardId != null) {
            val card = server.cards.owned(call.user).firstOrNull { it.id == cardId } ?: throw ApiError(400, "card_not_found", "Unknown card")
            server.cards.debit(card, order.cents, "Purchase", store.str("name"), store.int("id").toString(), stars(order.cents))
            json("tenderId" to card.id, "tenderAmount" to amount(order.cents), "tenderDescription" to "Card *${card.number.takeLast(4)}", "currencyCode" to server.currency)
        } else {
            val method = server.payments.find(call.user, find(call.bodyElement, "paymentMethodId")
                ?: throw ApiError(400, "payment_required", "No card or payment method given"))
            json("tenderId" to method.str("paymentMethodId"), "tenderAmount" to amount(order.cents),
                "tenderDescription" to "${method.str("paymentType")} *${method.str("cardLast4Digits")}", "currencyCode" to server.currency)
        }
        pending.remove(token)
        placed += store.str("storeNumber")!! to Instant.now()
        val stars = server.accounts.earn(call.user, order.cents)
        call.user.orders.add(0, json(
            "orderToken" to token, "createdAt" to BackendServer.now(), "purchaseChannel" to "MOP",
            "store" to json("name" to store.str("name"), "storeNumber" to store.str("storeNumber"),
                "coordinates" to store.obj("coordinates"), "address" to store.obj("address")),
            "basket" to json("items" to order.items.map { basketItem(it) }, "summary" to order.summary),
            "payments" to listOf(tender), "serviceTime" to order.serviceTime, "pointsEarned" to stars,
            "receiptLines" to order.items.map { json("description" to "${it.int("quantity")} x ${entities[it.obj("commerce")?.str("productId")]?.str("name")}") },
        ))
        return Reply(json("orderToken" to token, "storeNumber" to store.str("storeNumber")!!.toInt(), "serviceTime" to order.serviceTime))
    }

    /** A priced cart item as the order history's BasketItemDTO: each commerce (CommerceDTO) names its product id and alternatives, options too. */
    private fun basketItem(item: JsonObject): JsonObject {
        val commerce = item.obj("commerce") ?: json()
        val productId = commerce.str("productId") ?: entities.values.firstOrNull { it.str("sku") == commerce.str("sku") }?.str("productId")
        return item.with("commerce" to commerce.with("productId" to productId, "altProductIds" to JsonArray(emptyList())),
            "childItems" to item.objects("childItems").map { basketItem(it) })
    }

    private fun find(element: JsonElement?, key: String): String? = when (element) {
        is JsonObject -> element.str(key) ?: element.values.firstNotNullOfOrNull { find(it, key) }
        is JsonArray -> element.firstNotNullOfOrNull { find(it, key) }
        else -> null
    }

    private fun notModified(call: Call, changed: Instant): Boolean {
        val since = call.headers["if-modified-since"]?.let { runCatching { ZonedDateTime.parse(it, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant() }.getOrNull() }
        return since != null && !changed.isAfter(since)
    }

    private fun lastModified(changed: Instant) = mapOf("Last-Modified" to DateTimeFormatter.RFC_1123_DATE_TIME.format(changed.atZone(ZoneOffset.UTC)))

    private companion object {
        const val MINUTES_BASE = 3
        const val MINUTES_PER_ITEM = 2
        const val MINUTES_SPREAD = 5
        const val LINE_SECONDS = 15 * 60L
    }
}
