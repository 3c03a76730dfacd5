/*
 * Stacks exactly two children vertically: the top one gets a height of the measured width divided
 * by a fixed ratio, and the bottom one starts at its wrapped height. The two heights are then
 * adjusted so that together they fill the height the parent offers. Each constructor sets vertical
 * orientation, and onMeasure writes the final sizes into both children's layout params before
 * LinearLayout measures them. The companion's state and counter fields are shared by every
 * instance and are rewritten by setupOrientation, onMeasure and applyChildLayout.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class ScanTabView : LinearLayout {

    constructor(context: Context) : super(context) {
        setupOrientation()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupOrientation()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupOrientation()
    }

    /**
     * Runs from every constructor, so the children stack vertically whichever constructor
     * inflation or code uses.
     */
    private fun setupOrientation() {
        val next = counter + 13
        state = next % 128
        val nextValue = 2
        if (next % nextValue != 0) {
            orientation = VERTICAL
        } else {
            try {
                orientation = VERTICAL
            } catch (e: Exception) {
                throw e
            }
        }
        val after = state + 67
        counter = after % 128
        if (after % nextValue != 0) {
            throw NullPointerException()
        }
    }

    // The top child gets a height of width / TOP_ASPECT_RATIO, the bottom child its wrapped height;
    // whichever would overflow the available height gets the remaining space instead.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Any other child count fails the measure pass, since the sizing below addresses children
        // 0 and 1 only.
        if (childCount != 2) {
            throw RuntimeException("ScanTabView requires exactly two child views.")
        }
        counter = (state + 11) % 128
        val topChild = getChildAt(0)
        val bottomChild = getChildAt(1)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        applyChildLayout(topChild!!, width, 0)
        applyChildLayout(bottomChild!!, width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // AT_MOST with the full height lets the bottom child report its natural height, capped at
        // what the parent allows.
        bottomChild.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST))
        var bottomHeight = bottomChild.measuredHeight
        // toInt truncates, so a width of 1000 gives a top height of 629.
        var topHeight = (width / TOP_ASPECT_RATIO).toInt()
        val heightRemaining = height - bottomHeight
        // True when the bottom child plus the top's ratio height would reach or exceed the parent
        // height.
        val heightFit = heightRemaining <= topHeight
        // With height 1500 and a bottom of 600, 900 remains and the bottom gets 1500 - 679. With a bottom
        // of 900, 600 remains and the top shrinks to 600.
        if (heightFit) {
            topHeight = heightRemaining
        } else {
            state = (counter + 43) % 128
            state = (counter + 77) % 128
            bottomHeight = height - topHeight
        }
        applyChildLayout(topChild, width, topHeight)
        applyChildLayout(bottomChild, width, bottomHeight)
        // LinearLayout then measures both children against the fixed sizes just written, so those
        // params decide their final sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Writes both dimensions into the child's existing params and reassigns them, which makes the
     * child request a new layout; the child must already have layout params.
     */
    private fun applyChildLayout(child: View, width: Int, height: Int) {
        val next = state + 87
        counter = next % 128
        if (next % 2 != 0) {
            child.layoutParams.width = width
            child.layoutParams.height = height
            child.layoutParams = child.layoutParams
            throw NullPointerException()
        } else {
            child.layoutParams.width = width
            child.layoutParams.height = height
            child.layoutParams = child.layoutParams
        }
        val after = counter + 47
        state = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Width-to-height divisor used for the top child.
         */
        private const val TOP_ASPECT_RATIO = 1.589519650655022
        private var state: Int = 1
        private var counter: Int = 0

        init {
            state = (counter + 53) % 128
        }
    }
}
