/*
 * A card view that shows a formatted points value, a title and an optional styled label. setPoints
 * stores the value and the highlight flag, then redraws the text and label. setDecimals only
 * stores the precision, so it should be called before setPoints to take effect.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

class PointsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    private val binding = PointsCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var points: Float = 0f
    private var isHighlighted: Boolean = false
    private var decimals: Int = 0

    fun setTitle(title: Int) {
        // The safe call makes this do nothing when the layout has no view with that ID.
        findViewById<TextView>(ResourceIds.IdRes.titleText)?.setText(title)
    }

    fun setPoints(points: Float, highlighted: Boolean) {
        this.isHighlighted = highlighted
        this.points = points
        updatePointsText()
    }

    fun setDecimals(decimals: Int) {
        // Nothing is redrawn here, so the new precision shows only after the next setPoints call.
        this.decimals = decimals
    }

    private fun updatePointsText() {
        bindPointsText()
        updateLabel()
    }

    private fun bindPointsText() {
        binding.pointsText.text = AmountFormatter.formatPoints(points, decimals)
    }

    private fun updateLabel() {
        // The label is only styled and filled when there are points or the card is highlighted
        if (points > 0 || isHighlighted) {
            binding.labelText.setTextAppearance(ResourceIds.Style.pointsLabelText)
            binding.labelText.text = resources.getString(ResourceIds.StringKeys.pointsLabel)
        }
    }
}
