/*
 * Binds a drink item card: the primary button calls onClearClick, and the title and subtitle show
 * the product name and size. It then syncs a row of payment cards in rightContainer with the
 * item's payments. Child views are matched by a String tag holding the payment id: unmatched
 * tagged views are removed, matching ones are reused, and missing ones are inflated at their list
 * index. Tapping a card reports its payment id through onItemSelected.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class CardListBinder(
    @JvmField val binding: CardsParent,
    val onClearClick: () -> Unit,
    val onItemSelected: (index: Int) -> Unit,
) : CardViewHolder(binding) {

    override fun bind(item: CardInfo) {
        bindItem(item)
    }

    fun bindItem(item: CardInfo) {
        // The base-class binding runs first, before the item-specific views are filled in.
        super.bind(item)
        when (item) {
            is CardInfo.Content.Item -> {
                binding.primaryButton.setOnClickAction {
                    onClearClick()
                }

                binding.titleText.text = item.drink.product.name

                val context = binding.root.context
                // Only the three known size codes get a label; any other value gives an empty
                // string, which is still passed into size_format.
                val descriptorTxt = when (item.drink.size) {
                    "TALL" -> context.getString(R.string.tall)
                    "GRANDE" -> context.getString(R.string.grande)
                    "VENTI" -> context.getString(R.string.venti)
                    else -> ""
                }
                binding.subtitleText.text = context.getString(R.string.size_format, descriptorTxt)

                val layoutInflater = LayoutInflater.from(binding.rightContainer.context)
                val paymentIds = item.payments.map { it.id.toString() }
                // Walks children from last to first so removeViewAt does not shift views still to
                // be checked. Children without a String tag are never removed.
                for (index in binding.rightContainer.childCount - 1 downTo 0) {
                    val tag = binding.rightContainer.getChildAt(index).tag
                    if (tag is String && tag !in paymentIds) binding.rightContainer.removeViewAt(index)
                }
                // Example: payment ids 3 and 7, container tags "7" and "9": "9" is removed, "7" is
                // reused in place, and 3 is inflated at index 0.
                item.payments.forEachIndexed { i, payment ->
                    addCard(layoutInflater, context, payment, i)
                }
            }
        }
    }

    private fun addCard(layoutInflater: LayoutInflater, context: Context, paymentData: PaymentData, position: Int) {
        // Reuse the card already added for this payment, if any
        var viewHolder: CardViewHolder2? = binding.rightContainer.findViewWithTag<View?>(paymentData.id.toString())?.let { CardViewHolder2.from(it) }

        if (viewHolder == null) {
            viewHolder = CardViewHolder2.inflate(layoutInflater).apply {
                // Zero width with weight 1 shares the container width equally among the cards.
                val layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    weight = 1f
                }
                binding.rightContainer.addView(cardRoot, position, layoutParams)
            }
        }

        // The selected card is raised by the cardElevation dimension, and the others are drawn
        // flat.
        viewHolder.cardView.cardElevation = if (paymentData.isSelected) {
            viewHolder.cardView.resources.getDimension(R.dimen.cardElevation)
        } else {
            0f
        }

        viewHolder.titleText.text = CardFormatter.formatTitle(context, paymentData.title)
        viewHolder.iconView.setImageResource(CardFormatter.getDrawableResId(context, paymentData.icon))
        viewHolder.checkBox.isChecked = paymentData.isSelected
        viewHolder.cardRoot.setOnClickAction {
            onItemSelected(paymentData.id)
        }
        // The tag is set on every bind so the tag lookup and pruning loop find this card next
        // time.
        viewHolder.cardRoot.tag = paymentData.id.toString()
        viewHolder.subtitleText.setEnabledIf { paymentData.isEnabled }
    }
}
