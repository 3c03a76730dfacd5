/*
 * Adds a favourite product locally, then, unless onlyLocal is set, sends it to the server, stores
 * the returned product and drops the temporary local entry.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.PostFavouriteProductDTO
import kotlinx.coroutines.CoroutineScope

class FavouriteProductSync (
    private val newFavouriteProduct: PostFavouriteProductDTO,
    private val repository: ProductRepository,
    private val onlyLocal: Boolean
    ) {

    suspend fun runInScope(scope: CoroutineScope) {
        val tempFavouriteProduct = newFavouriteProduct.product().toEntity()

        // Stored before any network call, so the favourite exists locally even when onlyLocal ends
        // the method here.
        repository.offerWallet().addFavourite(tempFavouriteProduct)

        if (onlyLocal) return

        // If send throws, the method exits with the temporary entry still stored.
        val product = repository.sender().send(newFavouriteProduct)
        repository.offerWallet().updateFavourite(product)

        // The temporary local entry is dropped once the server copy is stored.
        repository.offerWallet().removeFavourite(tempFavouriteProduct)
    }
}
