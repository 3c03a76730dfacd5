/*
 * Shows order-menu products in a list whose updates are diffed by menu id for identity and by full
 * equality for content. Each row inflates ProductItemBinding into a ProductViewHolder that
 * receives the shared listener. Binding passes the holder the item at that position. Callers push
 * new data through submitProducts.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct

class ProductAdapter(private val listener: ProductActions.Listener) : DiffListAdapter<OrderMenuProduct, ProductViewHolder>(
    object : ItemDiff.Callback<OrderMenuProduct>() {
        override fun areItemsTheSame(oldItem: OrderMenuProduct, newItem: OrderMenuProduct): Boolean {
            // Two products with the same menuId count as the same row even if their other fields
            // differ, and areContentsTheSame then decides whether the row is rebound.
            return oldItem.menuId == newItem.menuId
        }

        override fun areContentsTheSame(oldItem: OrderMenuProduct, newItem: OrderMenuProduct): Boolean {
            return oldItem == newItem
        }

        /**
         * This adds nothing beyond the base callback's payload.
         */
        override fun getChangePayload(oldItem: OrderMenuProduct, newItem: OrderMenuProduct): Any? {
            return super.getChangePayload(oldItem, newItem)
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun submitProducts(list: List<OrderMenuProduct>) {
        // With an unchanged size, a copy is submitted so a new list instance is passed on
        if (list.size == currentList.size) {
            submitList(list.toList())
        } else {
            submitList(list)
        }
    }
}
