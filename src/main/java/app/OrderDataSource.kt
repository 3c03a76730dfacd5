package app

import com.jaldara.emea.order_kmm.data.vo.FavouriteProductDTO
import com.jaldara.emea.order_kmm.data.vo.PostFavouriteProductDTO
import com.jaldara.emea.order_kmm.data.vo.ReceiptsPaginatedDTO

/** The user's past orders, a page at a time, and saving a product as a favourite. */
interface OrderDataSource {
    suspend fun fetchReceipts(offset: Int, ifModifiedSince: String?): ReceiptsPaginatedDTO

    suspend fun addFavouriteProduct(body: PostFavouriteProductDTO): FavouriteProductDTO
}
