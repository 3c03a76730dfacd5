/*
 * Declares the local store for ordering data: menus and categories, products, favourites,
 * receipts, order preferences, onboarding metadata, and the menu version and language. Data goes
 * in through save, insert and update methods. It comes out through getters that read once, nearly
 * all of them suspend functions, or through observe methods that return a Flow. The same product
 * can be looked up by id, by SKU or by menu id, each in both a get and an observe form. clearData
 * and clearCache are separate wipe operations.
 */
package o

import com.jaldara.emea.base_kmm.utils.errors.RealmDebugOnlyException
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductDTO
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductsContainerDTO
import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import com.jaldara.emea.order_kmm.data.vo.OnboardingMetadataDTO
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct
import com.jaldara.emea.order_kmm.data.vo.OrderPreferencesDTO
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationOptionEntity
import com.jaldara.emea.order_kmm.data.vo.ProductEntity
import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity
import com.jaldara.emea.order_kmm.data.vo.SizeTranslationDTO

import kotlinx.coroutines.flow.Flow
// The records this store hands out are the entities it saves (saveProducts/saveReceipts/insertFavourite,
// saveMenus for the categories).
import com.jaldara.emea.order_kmm.data.vo.ProductEntity as ProductRecord
import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity as FavouriteRecord
import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity as ReceiptRecord
import com.jaldara.emea.order_kmm.data.vo.MenuEntity as CategoryRecord

interface OrderLocalDataSource {
    /**
     * This is the only getter that isn't a suspend function, so it runs to completion on the
     * calling thread.
     */
    fun getCustomisationOption(optionId: String): ProductCustomisationOptionEntity

    suspend fun getProductByMenuId(menuId: Long): ProductRecord

    suspend fun saveOnboardingMetadata(metadata: OnboardingMetadataDTO)

    suspend fun getFavourite(favouriteId: String): FavouriteRecord

    /**
     * Menus and their size translations are written in one call, so both must be ready before
     * saving.
     */
    suspend fun saveMenus(menus: List<MenuEntity>, sizeTranslations: Map<String, SizeTranslationDTO>)

    suspend fun saveProductIds(productIds: List<String>)

    suspend fun getOrderPreferences(): OrderPreferencesDTO

    fun observeMenusByParent(menuId: Long, menuType: MenuType): Flow<List<MenuEntity>>

    suspend fun saveFavourites(favourites: FavouriteProductsContainerDTO)

    suspend fun saveOrderPreferences(preferences: OrderPreferencesDTO)

    suspend fun getReceipt(receiptId: String): ReceiptRecord

    suspend fun saveReceipts(receipts: List<ReceiptEntity>)

    suspend fun clearData()

    fun observeFavourite(favouriteId: String): Flow<FavouriteRecord>

    suspend fun clearCache()

    suspend fun getMenus(): List<MenuEntity>

    suspend fun getCategory(categoryId: String): CategoryRecord

    suspend fun getMenuVersion(): String

    fun observeFavourites(): Flow<List<FavouriteRecord>>

    fun observeProductBySku(sku: String): Flow<ProductRecord>

    /**
     * Unlike the other writes, this one hands a String back to the caller.
     */
    suspend fun insertFavourite(favourite: FavoriteProductEntity): String

    /**
     * Takes the DTO form, while insertFavourite and updateFavourite take FavoriteProductEntity.
     */
    suspend fun saveFavourite(favourite: FavouriteProductDTO)

    suspend fun getProductBySku(sku: String): ProductRecord

    suspend fun saveProducts(products: List<ProductEntity>)

    suspend fun getMenuLanguage(): String

    fun observeCategories(): Flow<List<CategoryRecord>>

    fun observeProductById(productId: String): Flow<ProductRecord>

    suspend fun updateFavourite(favourite: FavoriteProductEntity)

    suspend fun getProductById(productId: String): ProductRecord

    suspend fun getOnboardingMetadata(): OnboardingMetadataDTO

    fun observeMenus(): Flow<List<MenuEntity>>

    fun observeProductByMenuId(menuId: Long): Flow<ProductRecord>

    /**
     * Keyed by a whole CustomisedProduct rather than an id, unlike the other favourite lookups.
     */
    fun observeIsFavourite(product: CustomisedProduct): Flow<Boolean>

    fun observeMenusByType(menuType: MenuType): Flow<List<MenuEntity>>

    suspend fun getOrderMenuProducts(menuId: String): List<OrderMenuProduct>

    @Throws(RealmDebugOnlyException::class)
    suspend fun getProductIds(): List<String>
}
