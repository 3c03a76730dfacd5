/*
 * A card view that shows a title and a list of favourite products, inflating its layout into
 * itself on creation. The listener must be set before setViewData, because the list adapter is
 * built around it.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData

class FavouriteProductsView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCardView(context, attrs, defStyle, false) {

    private val binding = FavouriteProductsViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: Listener? = null

    fun setViewData(viewData: List<FavouriteProductViewData>) {
        // With no listener yet, the list is left untouched. Each call otherwise installs a fresh
        // adapter instead of updating the existing one.
        listener?.let {
            FavouriteProductsAdapter(it).apply {
                binding.productList.adapter = this
                setItems(viewData)
            }
        }
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun setListener(l: Listener) {
        listener = l
    }

    fun interface Listener {
        fun onViewDataChanged(data: FavouriteProductViewData)
    }
}
