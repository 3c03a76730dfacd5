/*
 * Shows how much of a repeating points cycle is left, as a label with the remaining points and a
 * ring filled by the share already reached. Each setter stores its value and redraws at once, so
 * setViewData and setDecimals can be called in any order.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

class GoldProgressView
@JvmOverloads
constructor(
    context: Context,
    set: AttributeSet? = null,
    i: Int = 0
) : FrameLayout(context, set, i) {
    private val binding: GoldProgressViewBinding
    private var viewData: GoldProgressViewData
    private var decimals = 0

    init {
        binding = GoldProgressViewBinding.inflate(LayoutInflater.from(context), this, true)
        this.viewData = GoldProgressViewData(0.0f, null)
    }

    fun setViewData(viewData: GoldProgressViewData) {
        this.viewData = viewData
        updateViews()
    }

    fun setDecimals(decimals: Int) {
        this.decimals = decimals
        updateViews()
    }

    private fun updateViews() {
        // The cycle length is read from a string resource; if it does not parse as a float, 150 is
        // used.
        val `object` = getResources().getString(ResourceIds.StringKeys.progressCycle).toFloatOrNull() ?: 150.0f
        // Position inside the current cycle; the label shows what is left of it.
        val mPeriod = viewData.zIndex % `object`
        var time = `object` - mPeriod
        if (decimals == 0) {
            // Without decimals, the remainder is rounded up, so 49.2 shows as 50, not 49.
            time = Math.ceil(time.toDouble()).toFloat()
        }
        binding.progressLabel.setText(AmountFormatter.formatPoints(time, decimals))
        // With a cycle of 150 and zIndex 400, mPeriod is 100, the label shows 50 and the ring gets
        // 66, since 66.67 is truncated.
        binding.progressRing.setProgress((mPeriod / `object` * 100.0f).toInt())
        val color: Int
        if ("Gold" == viewData.cacheKey) {
            color = ResourceIds.Colors.goldColor
        } else {
            color = ResourceIds.Colors.defaultColor
        }
        binding.progressRing.setIndicatorColor(ContextCompat.getColor(getContext(), color))
    }
}
