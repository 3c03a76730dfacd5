/*
 * Builds a linear layout from a StackComponent. The stack's orientation sets the axis and centers
 * children on the cross axis. Each child component becomes a view with layout params from its
 * spec. A state listener on the component keeps this view's visibility and enabled state in step
 * with it. Window insets that reach this view are swapped for a newly built set before they go to
 * every child.
 */
package o

import android.animation.LayoutTransition
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowInsetsCompat

class StackComponentView(context: Context, selected: StackComponent, private val viewParams: ViewParams) :
    PercentLinearLayout(context), ComponentView {

    init {
        clipChildren = false
        ComponentStyler.applyStyle(this, selected)
        orientation = if (selected.orientation() == StackOrientation.VERTICAL) {
            VERTICAL
        } else {
            HORIZONTAL
        }
        gravity = if (selected.orientation() == StackOrientation.VERTICAL) {
            Gravity.CENTER_HORIZONTAL
        } else {
            Gravity.CENTER_VERTICAL
        }
        addChildren(selected.children())
        // Hidden maps to GONE rather than INVISIBLE, so a hidden stack gives up its space in the
        // parent.
        selected.setStateListener(object : Component.StateListener {
            override fun onHiddenChanged(hidden: Boolean) {
                visibility = if (hidden) {
                    GONE
                } else {
                    VISIBLE
                }
            }

            override fun onEnabledChanged(enabled: Boolean) {
                isEnabled = enabled
            }
        })
        // Only the appearing animation is turned off; other layout transitions, such as
        // disappearing, keep their defaults.
        layoutTransition = LayoutTransition().apply {
            disableTransitionType(LayoutTransition.APPEARING)
        }

        // The children get freshly built insets instead of the ones dispatched to this view
        ViewInsets.setOnApplyWindowInsetsListener(this) { v: View, windowInsets: WindowInsetsCompat ->
            val filteredInsets =
                WindowInsetsCompat.Builder().IPackageStatsObserver(WindowInsetsCompat.Type.b006300630063c0063c(), EdgeInsets.NONE).build()
            for (i in 0 until childCount) {
                ViewInsets.dispatchApplyWindowInsets(getChildAt(i), filteredInsets)
            }
            filteredInsets
        }
    }

    private fun addChildren(list: List<StackComponent.Child>) {
        val size = list.size
        var i = 0
        while (i < size) {
            val completed = list[i]
            val trigger = completed.layoutSpec()
            val appearance = completed.component()
            val observer = createLayoutParams(trigger)

            val view = appearance.createView(getContext(), viewParams)

            view.layoutParams = observer
            // Index -1 appends, so children keep list order. The last argument true adds each
            // child without requesting a new layout pass.
            addViewInLayout(view, -1, observer, true)
            i++
        }
    }

    /**
     * Each axis becomes a pair of base size and percentage. AUTO gives wrap content and 0.
     * ABSOLUTE gives the value in pixels, cut to an int, and 0. PERCENT gives size 0 plus the
     * percent. Margins are converted the same way and left as constructed when the spec has none.
     */
    private fun createLayoutParams(spec: LayoutSpec): PercentLinearLayout.LayoutParams {

        val size = spec.size()
        val w = size.width()
        val h = size.height()

        val x = when (w.type()) {
            ComponentSize.DimensionType.AUTO -> Pair(-2, 0f) // WRAP_CONTENT, 0f
            ComponentSize.DimensionType.ABSOLUTE -> Pair(DisplayUnits.toPixels(getContext(), w.value()).toInt(), 0f)
            ComponentSize.DimensionType.PERCENT -> Pair(0, w.percent())
        }
        val y = when (h.type()) {
            ComponentSize.DimensionType.AUTO -> Pair(ViewGroup.LayoutParams.WRAP_CONTENT, 0f)
            ComponentSize.DimensionType.ABSOLUTE -> Pair(DisplayUnits.toPixels(getContext(), h.value()).toInt(), 0f)
            ComponentSize.DimensionType.PERCENT -> Pair(0, h.percent())
        }

        return PercentLinearLayout.LayoutParams(x.first, y.first, x.second, y.second).apply {
            spec.margins()?.let { margins: Margins ->
                topMargin = DisplayUnits.toPixels(getContext(), margins.top()).toInt()
                bottomMargin = DisplayUnits.toPixels(getContext(), margins.bottom()).toInt()
                marginStart = DisplayUnits.toPixels(getContext(), margins.start()).toInt()
                marginEnd = DisplayUnits.toPixels(getContext(), margins.end()).toInt()
            }
        }
    }

}
