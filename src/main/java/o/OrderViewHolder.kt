/*
 * Fills one previous-order row: it picks an icon and label by payment method, formats the order
 * time and passes taps to the listener as the order id.
 */
package o

import android.view.View
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import java.util.Date

class OrderViewHolder(
    private val binding: PreviousOrderItemBinding,
    private var previousOrderEventListener: PreviousOrderEventListener?,
) : CardViewHolder(binding.root) {

    override fun bind(item: Any) {
        bindOrder(item as PreviousOrderViewData)
    }

    fun bindOrder(orderData: PreviousOrderViewData) {
        // Only the Order subtype is accepted; any other kind fails this cast.
        val order = orderData as PreviousOrderViewData.Order
        fun handleClick(view: View) {
            previousOrderEventListener?.onOrderSelected(orderData.orderId)
        }
        binding.apply {
            // Only the left drawable is set; the zeros leave top, right and bottom empty.
            statusView.setCompoundDrawablesWithIntrinsicBounds(
                if (order.paymentMethod() == PaymentMethod.MOP) ResourceIds.DrawableKeys.mopIcon else ResourceIds.DrawableKeys.defaultIcon,
                0,
                0,
                0
            )
            statusView.text = when (order.paymentMethod()) {
                PaymentMethod.MOP -> itemView.context.getString(ResourceIds.StringKeys.mopLabel)
                else -> itemView.context.getString(ResourceIds.StringKeys.defaultLabel)
            }
            // Date reads the timestamp as epoch milliseconds.
            dateText.text = DateFormatter.format(Date(order.timestamp), DateFormatter.Style.TIME_DATE)
            // Binding again replaces the listener, so a recycled row reports its current order.
            container.setOnClickListener(::handleClick)
        }
    }
}
