/*
 * Binds a TierProgressItem to a tier card. The item's tier supplies one colour, used on the icon,
 * badge and footer text, and a drawable for the progress bar; progress and total fill the
 * remaining-count text and the bar.
 */
package ui

import android.graphics.PorterDuff
import kotlin.math.roundToInt
import androidx.core.content.ContextCompat as ContextResources
import o.AmountFormatter
import o.CardViewHolder
import o.DebouncedClickListener

class TierProgressViewHolder(val holder: TierCardBinding) : CardViewHolder<TierProgressItem>(holder.rootView()) {

    companion object {
        val layoutId: Int = ResourceIds.Layout2.tierCard
    }

    override fun bind(item: TierProgressItem) {
        val context = holder.titleView.context
        val tier = item.getTier()
        val colorRes = tier.colorRes()
        val color = ContextResources.getColor(context, colorRes)
        val iconRes = tier.iconRes()
        val drawable = ContextResources.getDrawable(context, iconRes)

        // SRC_IN keeps each image's shape but paints it fully in the tier colour.
        holder.iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        holder.badgeView.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        // These are truncated while the bar rounds progress: with progress 7.6 and total 10, the
        // text shows 3 but the bar sits at 8 of 10.
        val progressValue = item.getProgress().toInt()
        val totalValue = item.getTotal().toInt()

        val progressMax = item.getTotal().toInt()

        // A negative remainder is passed on as null
        holder.detailView.text = (totalValue - progressValue).takeIf { it >= 0 }.orZero().toString()

        holder.footerView.setTextColor(color)

        // Gold takes a fixed label instead of its own labelRes.
        if (tier == Tier.GOLD) {
            holder.footerView.text = context.getString(ResourceIds.StringKeys.goldTierLabel)
        } else {
            holder.footerView.text = context.getString(tier.labelRes())
        }

        val formatted = AmountFormatter.formatPoints(item.getAmount(), 2)
        holder.titleView.text = formatted

        holder.progressBar.max = progressMax
        holder.progressBar.progress = item.getProgress().roundToInt()

        holder.progressBar.progressDrawable = drawable
        // If the item has no listener, the click does nothing.
        DebouncedClickListener.setOnClickAction(holder.actionButton) {
            item.clickListener()?.onClick(it)
        }
    }
}
