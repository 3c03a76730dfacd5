/*
 * Keeps the cart as an immutable list inside a MutableStateFlow, and observers collect it through
 * cartItemsFlow. Each change copies the current list, edits the copy and assigns it back, which
 * publishes the new list. removeProduct remembers the removed item and its position, and
 * commitPendingProduct can later put it back at that same position. Only one removed item is
 * remembered at a time, and a later removal overwrites it.
 */
package app

import com.jaldara.emea.base_kmm.utils.errors.MaxCartLimitReachedException
import com.jaldara.emea.order_kmm.data.vo.CartProduct
import com.jaldara.emea.order_kmm.data.vo.CartProductId
import com.jaldara.emea.order_kmm.data.vo.NutritionalDataEntity
import com.jaldara.emea.order_kmm.data.vo.ProductNutritionItemDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import util.IdGenerator

class InMemoryCartRepository : CartRepository {
    private val cartItems: MutableStateFlow<List<CartProduct>> = MutableStateFlow<List<CartProduct>>(emptyList())
    /**
     * Position of the remembered item, or -1 when nothing is remembered; it is set together with
     * pendingProduct.
     */
    private var insertIndex: Int = -1
    private var pendingProduct: CartProduct? = null

    private val onRemove: (CartProductId) -> Unit = { productId ->
        selectForRemoval(productId.value)
    }

    /**
     * Clears the remembered removal once commitPendingProduct has reinserted it.
     */
    private val onReset: () -> Unit = {
        insertIndex = -1
        pendingProduct = null
    }

    // Remembers the product about to be removed and its position, so it can be put back later.
    private fun selectForRemoval(productId: Int) {
        // Both lookups use the same id test, so the index is -1 exactly when pendingProduct is
        // null.
        insertIndex = cartItems.value.indexOfFirst { it.id.value == productId }
        pendingProduct = cartItems.value.firstOrNull { it.id.value == productId }
    }

    private companion object {
        const val MAX_ADDED_PRODUCTS = 14
    }

    public override val cartItemsFlow: Flow<List<CartProduct>>
        get() = cartItems

    public override suspend fun findProduct(productId: Int): CartProduct {
        // Throws when the id is absent; addProductAfter relies on this to stop before it changes
        // the list.
        return cartItems.value.find { it.id.value == productId }
            ?: throw IllegalStateException("Couldn't find product with id: ${CartProductId(productId)}")
    }

    public override suspend fun addProduct(product: CartProduct): CartProductId {
        val cartItemsList = cartItems.value.toMutableList()

        // The check runs before the add, so a cart with 14 items still accepts a 15th, and the
        // next add throws.
        if (cartItemsList.size > MAX_ADDED_PRODUCTS) throw MaxCartLimitReachedException()

        // The caller's id is discarded, and the stored copy gets a fresh id, which is returned.
        val productCopy = product.copy(
            id = CartProductId(IdGenerator.nextId().hashCode())
        )
        cartItemsList.add(productCopy)
        cartItems.value = cartItemsList

        return productCopy.id
    }

    public override suspend fun addProductAfter(productId: Int): CartProductId {
        val cartItemsList = cartItems.value.toMutableList()

        if (cartItemsList.size > MAX_ADDED_PRODUCTS) throw MaxCartLimitReachedException()

        val productListIndex = cartItemsList.indexOfFirst { it.id.value == productId }
        // If productId is missing, findProduct throws here, so the index of -1 is never used for
        // the insert.
        val productCopy = findProduct(productId).copy(
            id = CartProductId(IdGenerator.nextId().hashCode())
        )
        // The copy goes directly after the original, so a duplicate at index 2 lands at index 3.
        cartItemsList.add(productListIndex + 1, productCopy)
        cartItems.value = cartItemsList

        return productCopy.id
    }

    public override suspend fun removeProduct(productId: Int) {
        val cartItemsList = cartItems.value.toMutableList()
        val productListIndex = cartItemsList.indexOfFirst { it.id.value == productId }

        if (productListIndex != -1) {
            // This runs before removeAt so that selectForRemoval sees the item still in the
            // published list and records its index. An unknown id changes nothing and keeps the
            // earlier remembered item.
            onRemove.invoke(CartProductId(productId))
            cartItemsList.removeAt(productListIndex)

            cartItems.value = cartItemsList
        }
    }

    public override suspend fun commitPendingProduct() {
        pendingProduct?.let { pendingProduct ->
            val cartItemsList = cartItems.value.toMutableList()
            // The item goes back at its old index, so an item removed from index 1 of [A,B,C]
            // returns to index 1.
            cartItemsList.add(insertIndex, pendingProduct)
            onReset.invoke()
            cartItems.value = cartItemsList
        }
    }

    public override suspend fun replaceProduct(productId: Int, product: CartProduct): CartProductId {
        val cartItemsList = cartItems.value.toMutableList()
        // productId must be in the cart, because an index of -1 makes the assignment below throw.
        val productIndex = cartItemsList.indexOfFirst { it.id.value == productId }

        cartItemsList[productIndex] = product

        cartItems.value = cartItemsList

        return product.id
    }

    public override suspend fun applyNutrition(
        nutrition: Map<CartProductId, ProductNutritionItemDTO>
    ) {
        cartItems.value = cartItems.value.map { product ->
            val productId: CartProductId = product.id

            // Products absent from the map keep their current nutrition and allergens.
            if (productId !in nutrition) {
                return@map product
            }

            val nutritionItem = nutrition[productId]

            // A key that maps to null still replaces the data, with a default entity and an empty
            // allergen string.
            val nutritionalData = nutritionItem?.nutritionalDataOrLegacy()?.toEntity() ?: NutritionalDataEntity()

            product.copy(
                nutrition = nutritionalData.toNutritionalData(),
                allergens = nutritionItem?.allergens?.joinToString(", ") ?: ""
            )
        }
    }

    /**
     * In the product list sets the isNew parameter to false on the products whose ids are in [productIds]
     */
    public override suspend fun applyStockMarkers(productIds: List<CartProductId>) {
        cartItems.value = cartItems.value.map { product ->
            val productId: CartProductId = product.id

            // The lookup is a linear scan of productIds for each product.
            if (productId in productIds) {
                product.copy(
                    isNew = false
                )
            } else {
                product
            }
        }
    }

    public override suspend fun clear() {
        cartItems.value = emptyList()
    }
}
