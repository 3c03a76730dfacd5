/*
 * Binds a meter item to its row. The item's type picks the accent color, progress drawable and
 * label, and its numbers fill the texts and progress bar. Clicks on the container are debounced
 * and forwarded to the item's listener.
 */
package o

import android.graphics.PorterDuff
import android.view.View

class MeterViewHolder(@JvmField val binding: MeterBinding) : BaseViewHolder(binding.root) {

    /**
     * The cast is unchecked, so any item that is not a MeterItem throws ClassCastException.
     */
    override fun bind(item: Any?) =
        bind(item as MeterItem)

    fun bind(item: MeterItem) {
        val context = binding.valueText.context
        val meterType = item.type
        val color = ResourceCompat.getColor(context, MeterStyles.colorRes(meterType))
        val progressDrawable = ResourceCompat.getDrawable(context, MeterStyles.iconRes(meterType))
        with(binding) {
            val max = item.max
            val progress = item.progress
            accent.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            // A zero range, where max equals min, hides the title, icon and subtitle.
            if (max - item.min != 0f) {
                subtitle.visibility = View.VISIBLE
                icon.visibility = View.VISIBLE
                title.visibility = View.VISIBLE
                icon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                // Shows the amount left: max 10 and progress 3.5 give 6.5.
                subtitle.text = (max - progress).toString()
                title.setTextColor(color)
                title.setText(MeterStyles.labelRes(meterType))
            } else {
                subtitle.hide()
                icon.hide()
                title.hide()
            }
            maxText.setTextColor(color)
            maxText.text = max.toString()
            valueText.text = progress.toString()
            // The bar takes integers, so max is truncated and progress is rounded: max 9.9 becomes
            // 9, and progress 2.5 becomes 3.
            progressBar.max = max.toInt()
            progressBar.setProgress(Math.round(progress))
            progressBar.progressDrawable = progressDrawable
        }

        // The listener is looked up on every click, so it may be absent.
        DebouncedClicks.setOnDebouncedClick(binding.container) { view ->
            item.clickListener?.onClick(view)
        }
    }

    companion object {
        val viewType = ResourceIds.Menu.meterItem
    }
}
