package o

import com.jaldara.emea.order_kmm.data.vo.CartProduct
import kotlinx.coroutines.flow.Flow

/** Source of the cart's products, emitting the whole list again whenever the cart changes. */
interface CartProductsSource {
    fun observeCartProducts(): Flow<List<CartProduct>>
}
