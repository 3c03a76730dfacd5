/*
 * Builds a transaction detail View from a RenderItem.Info by inflating ItemTransactionBinding,
 * filling its text views and hiding each label and value pair whose data is null or unrecognized.
 * render is the ItemRenderer entry point; it casts the item and hands it to bindView. Flag bit 0
 * hides the header rows before any field is filled, so later steps may still set text on views
 * that are already hidden.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import java.util.Date

object TransactionItemRenderer : ItemRenderer<RenderItem> {
    override fun render(context: Context, item: RenderItem, flags: Int): View {
        // Callers must pass a RenderItem.Info, because any other subtype makes this cast throw.
        return bindView(context, item as RenderItem.Info, flags)
    }

    fun bindView(context: Context, item: RenderItem.Info, flags: Int): View {
        val binding: ItemTransactionBinding = ItemTransactionBinding.inflate(
            LayoutInflater.from(context)
        )
        // Bit 0 of the flags hides the header rows and the secondary value.
        if (flags.and(1) != 0) {
            listOf(
                binding.labelHeader,
                binding.dateHeader,
                binding.secondaryValue,
                binding.descriptionValue,
                binding.titleHeader,
                binding.footerHeader,
            ).forEach { it.hide() }
        }
        if (item.label == null) {
            binding.descriptionValue.hide()
        } else {
            // The description reads differently for SUCCESSFUL and for every other status, though
            // both formats take the same label.
            binding.descriptionValue.text = when (item.source) {
                TransactionStatus.SUCCESSFUL -> context.getString(R.string.successTitle, item.label)
                else -> context.getString(R.string.defaultTitle, item.label)
            }
        }
        val methodText = when (item.kind) {
            PaymentMethod2.KNET -> context.getString(R.string.knetLabel)
            PaymentMethod2.CARD -> context.getString(R.string.cardLabel)
            PaymentMethod2.WALLET -> context.getString(R.string.walletLabel)
            else -> ""
        }
        // The ifEmpty block runs only when no method matched. For example, an unlisted kind gives
        // "", so the method label and value are hidden and the text is set to "".
        binding.primaryValue.text = methodText.ifEmpty {
            binding.methodLabel.hide()
            binding.primaryValue.hide()
            ""
        }
        // Only the five listed statuses get text. Any other source also hides the footer value,
        // not just the status.
        binding.statusValue.text = when (item.source) {
            TransactionStatus.SUCCESSFUL -> context.getString(R.string.successStatus)
            TransactionStatus.VOIDED -> context.getString(R.string.voidedStatus)
            TransactionStatus.REFUNDED -> context.getString(R.string.refundedStatus)
            TransactionStatus.FAILED -> context.getString(R.string.failedStatus)
            TransactionStatus.INCOMPLETE -> context.getString(R.string.incompleteStatus)
            else -> {
                binding.footerValue.hide()
                binding.statusValue.hide()
                ""
            }
        }
        if (item.timestamp != null) {
            // The same timestamp is formatted once as a date and once as a time. The joined string
            // fills both the date-time value and the secondary value.
            val date = DateFormatter.format(Date(item.timestamp), DateFormatter.Format.DATE)
            val time = DateFormatter.format(Date(item.timestamp), DateFormatter.Format.TIME)
            val text = context.getString(R.string.dateTimeFormat, date, time)
            binding.dateTimeValue.text = text
            binding.secondaryValue.text = text
        } else {
            binding.dateLabel.hide()
            binding.dateTimeValue.hide()
            binding.secondaryValue.hide()
        }
        if (item.note != null) {
            // trim strips whitespace left around methodText, which is empty when the kind matched
            // no method.
            binding.referenceLabel.text = context.getString(R.string.noteFormat, methodText).trim()
            binding.referenceValue.text = item.note
        } else {
            binding.referenceLabel.hide()
            binding.referenceValue.hide()
        }
        if (item.extra != null) {
            binding.extraValue.text = item.extra
        } else {
            binding.extraValue.hide()
            binding.extraLabel.hide()
        }
        if (item.amount != null) {
            // The amount is formatted by DateFormatter.formatAmount using the context rather than
            // shown raw.
            binding.amountValue.text = DateFormatter.formatAmount(context, item.amount)
        } else {
            binding.amountValue.hide()
            binding.amountLabel.hide()
        }
        return binding.root
    }
}
