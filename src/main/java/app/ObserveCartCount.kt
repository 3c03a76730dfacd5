/*
 * Maps the cart repository's stream of product lists to a stream of their sizes, emitting one
 * count per list.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.CartProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveCartCount(private val locations: CartRepository) : UseCase<Unit, Flow<Int>> {

	override fun invoke(params: Unit): Flow<Int> {
		val flow: Flow<List<CartProduct>> = locations.cartItemsFlow

		// Emits the number of products each time the cart contents change.
		class CartCountFlow : Flow<Int> {
			override suspend fun collect(collector: FlowCollector<Int>) {
				// Collection starts only when the returned flow is collected; an empty list emits
				// zero.
				flow.collect {
					collector.emit(it.size)
				}
			}
		}
		return CartCountFlow()
	}
}
