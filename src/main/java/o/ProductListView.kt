/*
 * Custom view that inflates its own layout, shows a title and a list of products, and reports taps
 * through a Listener.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct

class ProductListView(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : BaseCustomView(context, attrs, defStyle, false) {

	interface Listener {
		fun onProductClick(product: OrderMenuProduct)
	}

	private val binding = ViewProductListBinding.inflate(LayoutInflater.from(context), this, true)
	private var stateIndex: Listener? = null


	fun setViewData(products: List<OrderMenuProduct>) {
			// If no listener has been set yet, this returns and the products are dropped; each
			// call installs a fresh adapter.
			ProductAdapter(stateIndex ?: return).apply {
				binding.productList.adapter = this
				submitProducts(products)
			}
		}

	fun setTitle(title: String) {

			binding.titleText.text = title

	}


	fun setListener(listener: Listener) {

			stateIndex = listener

		}
}
