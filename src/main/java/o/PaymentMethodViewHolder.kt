/*
 * Binds a payment method model to a list row. bind casts the item and hands it to
 * bindPaymentMethod, which runs the base binding, shows the display name and picks an icon. The
 * icon comes from the card brand unless the method is the default, in which case a verified or
 * unverified badge replaces it.
 */
package o

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel

internal class PaymentMethodViewHolder(
    private val binding: PaymentMethodItemBinding,
    adapter: ClickableAdapter.Listener
) : MessageHolderBase(binding.root, adapter) {

    override fun bind(item: Any) {
        val start = counterA + 27
        counterB = start % 128
        val odd = start % 2 != 0
        // An item that is not a PaymentMethodModel makes this cast throw ClassCastException.
        bindPaymentMethod(item as PaymentMethodModel)
        // Never taken while counterA stays odd; it throws a NullPointerException otherwise.
        if (odd) {
            val length = (null as Array<Any?>?)!!.size
        }
        val end = counterB + 29
        counterA = end % 128
        val n2 = end % 2
    }

    fun bindPaymentMethod(model: PaymentMethodModel) {
        val start = counterA + 47
        counterB = start % 128
        val parity = start % 2
        super.bind(model)
        binding.title.text = model.displayName
        // On a TextView set up for marquee, being selected is what lets a long name scroll.
        binding.title.isSelected = true
        var n = CardBrandMapper.drawableRes(model.brand)
        // Only the default method gets a badge; any other keeps its brand icon.
        if (model.isDefault) {
            if (model.isVerified) {
                n = R.drawable.ic_verified
            } else {
                n = R.drawable.ic_unverified
                val step = counterA + 77
                counterB = step % 128
                val stepParity = step % 2
            }
        }
        // Zero means there is no icon resource, so the icon view is left unchanged.
        if (n != 0) {
            binding.icon.setImageDrawable(Toolbar.getDrawable(binding.icon.context, n))
        }
    }

    private companion object {
        private var counterB = 0
        private var counterA = 1
    }
}
