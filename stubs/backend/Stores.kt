// Stand-in for the app's backend (tests and local runs only): the store locator of o/StoreApiClient,
// in memory from the seed stores. Shapes follow the app's DTOs: PaginatedNearbyStoresDTO,
// NearbyStoreDTO, StoreDTO, StoreAddressDTO, LatLngDTO, Day (hours), StoreFilter (feature code and
// name) and FavouriteStoreDTO. Distances are in kilometres, like the radius the app sends.
package stubs.backend

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal class Stores(private val server: BackendServer) {

    private val stores = server.seed.objects("stores")
    private val featureNames = server.seed.obj("storeFeatures")!!
    private val zone = ZoneId.of(server.market.str("timeZone")!!)

    val routes = listOf(
        Route("GET", "v1/stores/nearby", Access.PUBLIC, ::nearby),
        Route("GET", "v1/stores/number/([^/]+)", Access.PUBLIC) { call ->
            Reply(store(byNumber(call.groups[0]) ?: throw ApiError(404, "store_not_found", "Unknown store number")))
        },
        Route("GET", "v1/stores/([^/]+)/features", Access.PUBLIC) { call ->
            val store = call.groups[0].toIntOrNull()?.let { byId(it) } ?: throw ApiError(404, "store_not_found", "Unknown store")
            Reply(toJson(features(store)))
        },
        Route("GET", "v1/me/stores/favorites", Access.USER) { call ->
            Reply(toJson(call.user.favouriteStores.map { (id, nickName) -> json("storeId" to id, "nickName" to nickName) }))
        },
        Route("POST", "v1/me/stores/favorites", Access.USER) { call ->
            val id = call.body.int("storeId")?.takeIf { byId(it) != null } ?: throw ApiError(400, "store_not_found", "Unknown store")
            call.user.favouriteStores[id] = call.body.str("nickName")
            Reply(null)
        },
        Route("DELETE", "v1/me/stores/favorites/([^/]+)", Access.USER) { call ->
            val id = call.groups[0].toIntOrNull()
            if (id == null || id !in call.user.favouriteStores) throw ApiError(400, "favorite_not_found", "The store is not a favourite")
            call.user.favouriteStores.remove(id)
            Reply(null)
        },
    )

    fun byId(id: Int) = stores.firstOrNull { it.int("id") == id }
    fun byNumber(number: String) = stores.firstOrNull { it.str("storeNumber") == number }
    /** A store by its id or its number, as the order routes name it. */
    fun byIdOrNumber(key: String) = key.toIntOrNull()?.let { byId(it) } ?: byNumber(key)

    private fun nearby(call: Call): Reply {
        val (lat, lng) = call.param("latlng")?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }
            ?: throw ApiError(400, "invalid_latlng", "latlng must be 'latitude,longitude'")
        val radius = call.param("radius")?.toDoubleOrNull() ?: DEFAULT_RADIUS_KM
        val favourites = call.account?.favouriteStores?.keys.orEmpty()
        val near = stores.map { it to distanceKm(lat, lng, it) }.filter { it.second <= radius }.sortedBy { it.second }
        val (items, paging) = page(near, call, 50)
        return Reply(json(
            "stores" to items.map { (store, km) -> json("distance" to km, "isFavorite" to (store.int("id") in favourites), "store" to store(store)) },
            "paging" to paging,
        ))
    }

    private fun distanceKm(lat: Double, lng: Double, store: JsonObject): Double {
        val at = store.obj("coordinates")!!
        val dLat = Math.toRadians(at.num("latitude")!! - lat)
        val dLng = Math.toRadians(at.num("longitude")!! - lng)
        val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat)) * cos(Math.toRadians(at.num("latitude")!!)) * sin(dLng / 2).pow(2)
        return Math.round(2 * EARTH_RADIUS_KM * asin(sqrt(h)) * 1000) / 1000.0
    }

    private fun features(store: JsonObject) = store.strings("features").map { json("code" to it, "name" to featureNames.str(it)) }

    fun isOpenNow(store: JsonObject): Boolean = day(store, LocalDate.now(zone)).let { it.flag("openAsOfLocalTime") == true }

    /** StoreDTO; mobile ordering ("XO" feature) is "available" while the store is open. */
    fun store(store: JsonObject): JsonObject {
        val today = LocalDate.now(zone)
        val days = (0L until 7L).map { day(store, today.plusDays(it)) }
        val orderable = "XO" in store.strings("features") && days[0].flag("openAsOfLocalTime") == true
        return json(
            "id" to store.int("id"), "name" to store.str("name"), "storeNumber" to store.str("storeNumber"),
            "phoneNumber" to store.str("phoneNumber"), "address" to store.obj("address")!!.with("storeId" to store.int("id")),
            "coordinates" to store.obj("coordinates"), "features" to features(store),
            "hoursNext7Days" to days, "today" to days[0], "xopState" to if (orderable) "available" else "unavailable",
        )
    }

    /** Day: every key is present (the DTO has no defaults). */
    private fun day(store: JsonObject, date: LocalDate): JsonObject {
        val allDay = store.flag("open24hours") == true
        val opens = if (allDay) LocalTime.MIN else LocalTime.parse(store.str("openTime"))
        val closes = if (allDay) LocalTime.MAX else LocalTime.parse(store.str("closeTime"))
        val now = ZonedDateTime.now(zone)
        val isToday = date == now.toLocalDate()
        val openNow = isToday && (allDay || now.toLocalTime() in opens..closes)
        return json(
            "open" to true, "open24hours" to allDay, "date" to date.toString(), "holidayCode" to JsonNull,
            "openTime" to if (allDay) JsonNull else opens.toString(), "closeTime" to if (allDay) JsonNull else closes.toString(),
            "localTime" to if (isToday) now.toLocalTime().withNano(0).toString() else JsonNull,
            "openAsOfLocalTime" to openNow,
            "opensIn" to if (isToday && !openNow && now.toLocalTime() < opens) minutes(now.toLocalTime(), opens) else JsonNull,
            "closesIn" to if (openNow && !allDay) minutes(now.toLocalTime(), closes) else JsonNull,
        )
    }

    private fun minutes(from: LocalTime, to: LocalTime) = ((to.toSecondOfDay() - from.toSecondOfDay()) / 60).toString()

    private companion object {
        const val DEFAULT_RADIUS_KM = 40.0
        const val EARTH_RADIUS_KM = 6371.0
    }
}
