package o

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.NutritionalData
import com.jaldara.emea.order_kmm.data.vo.ProductDTO
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.util.Locale

/**
 * The product detail screen's products from the products API (v3/products, a flat list of products,
 * sizes, option groups and options linked by their children ids), and the user's favourites
 * (v1/me/products/favorites). The product list is fetched once and kept, as is the menu's metadata
 * (v2/menu/metadata), whose sizes, beans and milk choices name the sizes and options by language.
 * A product with more than one size offers them as the option group [SIZES], named [sizeLabel].
 */
class ProductDetailSource(private val apiClient: ApiClient, private val sizeLabel: String = "") : ProductDetailViewModel.Source {

    private var products: List<ProductDTO>? = null
    private var metadata: JsonObject? = null

    /** The menu's metadata; empty when it cannot be read (names then stay the products' own). */
    private suspend fun metadata(): JsonObject = metadata
        ?: runCatching {
            apiClient.request<JsonObject>(
                RequestParams(path = "v2/menu/metadata", httpMethod = HttpMethod.Get, granularity = Granularity.APP)
            ).body
        }.getOrNull()?.also { metadata = it } ?: JsonObject(emptyMap())

    /**
     * The name to show for [product] in the device's language: its own translation, else the
     * metadata entry of that key (a size, bean or milk choice), else its name as the API gives it.
     */
    private fun JsonObject.nameOf(product: ProductDTO): String {
        val language = Locale.getDefault().language
        product.translations?.let { list -> list.firstOrNull { it.language == language } ?: list.firstOrNull() }
            ?.name?.takeIf { it.isNotBlank() }?.let { return it }
        val entry = values.mapNotNull { (it as? JsonObject)?.get(product.name.orEmpty()) as? JsonObject }.firstOrNull()
        val names = entry?.get("translations")?.jsonArray?.map { it.jsonObject }.orEmpty()
        return (names.firstOrNull { it["language"]?.jsonPrimitive?.contentOrNull == language } ?: names.firstOrNull())
            ?.get("name")?.jsonPrimitive?.contentOrNull ?: product.name.orEmpty()
    }

    private suspend fun products(): List<ProductDTO> = products
        ?: apiClient.request<List<ProductDTO>>(
            RequestParams(path = "v3/products", httpMethod = HttpMethod.Get, granularity = Granularity.APP)
        ).body.also { products = it }

    /** The user's favourites as the API gives them: favoriteProductId and item (productId, childItems). */
    private suspend fun favourites(): List<JsonObject> =
        apiClient.request<JsonObject>(
            RequestParams(path = "v1/me/products/favorites", httpMethod = HttpMethod.Get, granularity = Granularity.USER)
        ).body["favoriteProducts"]?.jsonArray?.map { it.jsonObject }.orEmpty()

    private fun JsonObject.favouriteId() = this["favoriteProductId"]?.jsonPrimitive?.contentOrNull

    private fun JsonObject.favouriteProductId() = this["item"]?.jsonObject?.get("productId")?.jsonPrimitive?.contentOrNull

    private fun List<ProductDTO>.byId(id: Any?) = firstOrNull { it.productId == id?.toString() }

    /** The product [entity] belongs to: itself for a product, the product holding it for a size. */
    private fun List<ProductDTO>.productOf(entity: ProductDTO): ProductDTO? =
        if (entity.type == "product") entity
        else firstOrNull { p -> p.type == "product" && p.children.orEmpty().any { it.toString() == entity.productId } }

    override suspend fun product(request: ProductDetailViewModel.Request): ShippingAddressRequirements? {
        val all = products()
        val entity = when (request) {
            is ProductDetailViewModel.Request.Sku -> all.firstOrNull { it.sku == request.sku }
            is ProductDetailViewModel.Request.Menu -> all.byId(request.menuId)
            is ProductDetailViewModel.Request.Product -> all.byId(request.productId)
            is ProductDetailViewModel.Request.Favourite ->
                favourites().firstOrNull { it.favouriteId() == request.favouriteId }?.favouriteProductId()?.let { all.byId(it) }
        } ?: return null
        val product = all.productOf(entity) ?: return null
        val children = product.children.orEmpty().mapNotNull { all.byId(it) }
        // A size asked for stays picked; otherwise the product's default size (or its first).
        val size = entity.takeIf { it.type == "size" }
            ?: children.filter { it.type == "size" }.let { sizes -> sizes.firstOrNull { it.default == true } ?: sizes.firstOrNull() }
            ?: return null
        val translation = product.translations?.let { list ->
            list.firstOrNull { it.language == Locale.getDefault().language } ?: list.firstOrNull()
        }
        val names = metadata()
        val sizes = children.filter { it.type == "size" }
        val sizeGroup = sizes.takeIf { it.size > 1 }?.let {
            CustomisationViewData.ProductOptionCategory(
                SIZES,
                sizeLabel,
                sizes.map { CustomisationViewData.ProductOptionCategory.Option(it.sku ?: it.productId.orEmpty(), names.nameOf(it)) },
                size.sku ?: size.productId
            )
        }
        val groups = listOfNotNull(sizeGroup) + children.filter { it.type == "group" }.map { group ->
            val options = group.children.orEmpty().mapNotNull { all.byId(it) }
            val default = options.firstOrNull { it.productId == group.defaultChoice?.toString() }?.let { it.sku ?: it.productId }
            CustomisationViewData.ProductOptionCategory(
                group.productId.orEmpty(),
                names.nameOf(group),
                options.map { CustomisationViewData.ProductOptionCategory.Option(it.sku ?: it.productId.orEmpty(), names.nameOf(it)) },
                default,
                listOf(CustomisationViewData.ProductOptionCategory.SubCategory(choices(group, options, default, names), group.productId.orEmpty()))
            )
        }
        // Signed out, the favourites cannot be read: the product then shows as no favourite.
        val isFavourite = runCatching { favourites().any { it.favouriteProductId() == product.productId } }.getOrDefault(false)
        return ShippingAddressRequirements(
            ShippingAddressRequirements.Bean(
                ShippingAddressRequirements.Text(translation?.name ?: product.name.orEmpty()),
                ShippingAddressRequirements.Text(translation?.description.orEmpty()),
                ShippingAddressRequirements.Text(translation?.ingredients.orEmpty()),
                product.imageUrl,
                translation?.allergens.orEmpty().joinToString(", "),
                groups,
                // The products API has no menu category: the product stands for its own.
                ShippingAddressRequirements.Category(product.productId.orEmpty())
            ),
            ShippingAddressRequirements.Size(ProductId(size.productId.orEmpty())),
            isFavourite
        )
    }

    /**
     * What the customisation dialog offers of [group]: one of its [options] (a group of at most one,
     * starting at [default]), or a count of each, from the group's minimum to its maximum.
     */
    private fun choices(group: ProductDTO, options: List<ProductDTO>, default: String?, names: JsonObject): List<CustomisationViewData.ProductOption> {
        val title = TranslationDTO(names.nameOf(group))
        if (group.maxCount == 1) {
            val values = options.map { CustomisationViewData.ProductOption.Dropdown.Option(it.sku ?: it.productId.orEmpty(), names.nameOf(it)) }
            val selected = values.firstOrNull { it.value == default }
            return listOf(
                CustomisationViewData.ProductOption.Dropdown(
                    group.productId.orEmpty(), CustomisationViewData.ProductOption.Dropdown.Kind.MODIFIER, values, selected, selected,
                    name = title
                )
            )
        }
        return options.map {
            val count = it.defaultCount ?: 0
            CustomisationViewData.ProductOption.QuantityPicker(
                it.sku ?: it.productId.orEmpty(), count, count, name = TranslationDTO(names.nameOf(it)),
                min = group.minCount ?: 0, max = group.maxCount ?: -1
            )
        }
    }

    override suspend fun nutrition(productId: String): NutritionalData? =
        products().byId(productId)?.nutritionalData?.toEntity()?.toNutritionalData()

    override suspend fun optionNutrition(sku: String): NutritionalData? =
        products().firstOrNull { it.type == "option" && it.sku == sku }?.nutritionalData?.toEntity()?.toNutritionalData()

    override suspend fun sku(productId: ProductId): String =
        products().byId(productId.value)?.sku ?: throw IllegalArgumentException("Unknown product ${productId.value}")

    override suspend fun setFavourite(product: CustomisedProduct, favourite: Boolean) {
        val all = products()
        val productId = all.byId(product.productId.value)?.let { all.productOf(it) }?.productId ?: product.productId.value
        if (favourite) {
            val body = buildJsonObject {
                putJsonObject("item") {
                    put("productId", productId)
                    putJsonArray("childItems") {
                        product.customisations.forEach { option ->
                            addJsonObject {
                                put("id", option.sku)
                                put("quantity", option.quantity.toIntOrNull() ?: 1)
                                put("type", option.type.name)
                            }
                        }
                    }
                }
            }
            // Sent as JSON text: the body is a JsonObject, which the client cannot pick a serializer for.
            apiClient.request<JsonObject>(
                RequestParams(path = "v1/me/products/favorites", httpMethod = HttpMethod.Post, granularity = Granularity.USER, body = body.toString())
            )
        } else {
            for (stored in favourites().filter { it.favouriteProductId() == productId }) {
                apiClient.request<Unit>(
                    RequestParams(path = "v1/me/products/favorites/${stored.favouriteId()}", httpMethod = HttpMethod.Delete, granularity = Granularity.USER)
                )
            }
        }
    }

    companion object {
        /** The id of the option group that holds a product's sizes. */
        const val SIZES = "sizes"
    }
}
