/*
 * Shows the saved payment methods as one-line text rows, followed by a single add row. submitList
 * replaces the whole list and redraws every row. Positions inside the list bind a method and
 * report taps through onPaymentMethodClick. The one extra position at the end binds the add label
 * and calls the listener given to the constructor.
 */
package notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.base_kmm.data.vo.PaymentMethod
import common.R

/** The overview's list of payment methods (a tap reports the method), then an add row that reports to the listener. */
class PaymentMethodsAdapter(private val onAddClick: OnAddPaymentMethodClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun interface OnAddPaymentMethodClickListener {
        fun onAddPaymentMethodClick()
    }

    private var paymentMethods: List<PaymentMethod> = emptyList()

    /** Called with the saved method the user tapped. */
    var onPaymentMethodClick: (PaymentMethod) -> Unit = {}

    fun submitList(items: List<PaymentMethod>) {
        paymentMethods = items
        notifyDataSetChanged()
    }

    /**
     * The extra row is for the add entry, so an empty list still shows one row.
     */
    override fun getItemCount() = paymentMethods.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as TextView
        // getOrNull gives null only for the position just past the list, which marks the add row;
        // with two methods, position 2 is the add row.
        val method = paymentMethods.getOrNull(position)
        if (method == null) {
            row.setText(R.string.add_payment_method)
            row.setOnClickListener { onAddClick.onAddPaymentMethodClick() }
        } else {
            row.text = row.context.getString(R.string.masked_card_number, method.cardLast4Digits)
            row.setOnClickListener { onPaymentMethodClick(method) }
        }
    }
}
