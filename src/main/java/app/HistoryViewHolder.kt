/*
 * Binds one history entry onto a recycled list row. bind casts the untyped item and hands it to
 * bindItem, which runs the base binding and then bindDetails. bindDetails sets text, visibility
 * and icon for the row's views on every path, so state left over from the previous item in a
 * reused row is rewritten. A null entry falls through the safe calls into the hidden or default
 * branches.
 */
package app

import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import java.util.Date

public class HistoryViewHolder(
    public val binding: HistoryItemBinding,
    stub: ViewHolderActions.Stub,
) : ActionViewHolder(binding.getRootView(), stub) {
    public var listener: ItemListener? = null

    public override fun bind(item: Any?) {
        // The cast accepts null but throws ClassCastException for a non-null item of any other
        // type.
        bindItem(item as HistoryAttributeSet?)
    }

    public fun bindItem(item: HistoryAttributeSet?) {
        super.bind(item)
        // The points icon is shown first, and bindDetails may then make it invisible based on
        // attributeType.
        binding.pointsIcon.show()
        this@HistoryViewHolder.bindDetails(item)
    }

    private fun bindDetails(historyAttributeSet: HistoryAttributeSet?) {
        // Becomes true when either text line is non-empty, and only matters for the date's enabled
        // state when the amount is hidden.
        var hasAnySupplementalText = false
        historyAttributeSet?.primaryText
            ?.nullIfEmpty()
            ?.also {
                binding.primaryText.show()
                binding.primaryText.text = historyAttributeSet.primaryText
                hasAnySupplementalText = true
            }
            ?: binding.primaryText.hide()
        historyAttributeSet?.secondaryText
            ?.nullIfEmpty()
            ?.also {
                binding.secondaryText.show()
                binding.secondaryText.text = historyAttributeSet.secondaryText
                hasAnySupplementalText = true
            }
            ?: binding.secondaryText.hide()
        // A missing timestamp becomes 0L, the epoch, so isToday is false and the DATE style is
        // chosen.
        val isToday = DateUtils.isToday(historyAttributeSet?.timestamp ?: 0L)
        val dateTime = historyAttributeSet?.timestamp?.let { Date(it) }
        val itemDate = DateFormatter.format(
            dateTime,
            if (isToday) DateFormatter.Style.TIME else DateFormatter.Style.DATE,
        )
        // The amount branch needs an entry whose isHideDollarAmount is false, and for a null entry
        // the let yields null.
        if (historyAttributeSet?.let { !it.isHideDollarAmount }.isTrue()) {
            val amountString = DateFormatter.formatAmount(itemView.context, historyAttributeSet?.amountLabel.asText())
            binding.dateText.text = itemDate
            binding.dateText.show()
            binding.channelText.text = amountString
            binding.channelText.show()
        } else {
            binding.channelText.hide()
            binding.dateText.text = itemDate
            // This branch never shows dateText explicitly, and enables it only when at least one
            // text line was filled.
            binding.dateText.setEnabledIf { hasAnySupplementalText }
        }
        if (historyAttributeSet?.drawableResource.valueOrMinusOne() == -1) {
            binding.iconImage.makeInvisible()
        } else {
            // schedule_icon is drawn unscaled and centred, while other drawables are scaled to
            // fit.
            binding.iconImage.scaleType = if (historyAttributeSet != null && historyAttributeSet.drawableResource == R.drawable.schedule_icon) {
                ImageView.ScaleType.CENTER
            } else {
                ImageView.ScaleType.FIT_CENTER
            }
            binding.iconImage.show()
            if (historyAttributeSet != null) {
                binding.iconImage.setImageResource(historyAttributeSet.drawableResource)
            }
        }
        // The match is exact and case-sensitive, so "points" keeps the icon shown.
        val shouldHideIcon = historyAttributeSet?.attributeType == "Point" || historyAttributeSet?.attributeType == "Points"
        if (shouldHideIcon) {
            binding.pointsIcon.makeInvisible()
        } else {
            binding.pointsIcon.show()
        }
        val rootView = binding.getRootView()
        // Runs after the icon visibility is settled, so the whole row stays visible only when the
        // points icon is visible.
        rootView.setVisibleIf {
            binding.pointsIcon.visibility == View.VISIBLE
        }
        binding.starsView.setStars(historyAttributeSet?.starsAmount?.toDouble(), true)
        binding.starsView.setEnabledIf {
            // A null or zero star amount disables the stars view, and the null check enables the
            // smart cast for the comparison.
            historyAttributeSet?.starsAmount != null && historyAttributeSet.starsAmount > 0.0F
        }
    }
}
