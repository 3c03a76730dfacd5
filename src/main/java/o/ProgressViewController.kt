/*
 * A view that pairs a title view with a PointsCardView and passes them the progress data and
 * decimal precision. The title view gets the whole data object, and the points card gets its
 * zIndex as the points value.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

class ProgressViewController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    private val binding =
        ProgressViewControllerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setProgressViewData(options: GoldProgressViewData, highlighted: Boolean = false) {
        binding.titleView.setViewData(options)
        // The highlight flag defaults to false and only affects the points card's label.
        binding.pointsCard.setPoints(options.zIndex, highlighted)
    }

    fun setDecimals(decimals: Int) {
        // The points card applies this value only on its next setPoints call, so this should run
        // before setProgressViewData.
        binding.pointsCard.setDecimals(decimals)
        binding.titleView.setDecimals(decimals)
    }
}
