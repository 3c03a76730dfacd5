/*
 * Binds a previous-order card by forwarding item-view clicks to an optional listener; the order
 * data passed in goes unused.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData

class PreviousOrderViewHolder(
    private val binding: PreviousOrderItemBinding,
    private var stub: PreviousOrders.ClickListener?
) : CardViewHolder<Any?>(binding.root) {

    override fun bind(data: Any?) {
        // Input of any other type fails the cast.
        this.bind(data as PreviousOrderViewData)
    }

    fun bind(data: PreviousOrderViewData) {
        binding.itemView.setOnClickListener { stub?.onItemClick() }
    }
}
