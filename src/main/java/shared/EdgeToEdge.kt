package shared

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout

/** Keeps views drawn edge to edge clear of the system bars. */
object EdgeToEdge {
    /**
     * Adds the system bars' insets to [view]'s own padding, once it is laid out: the top inset when
     * the view starts under the status bar, the bottom one when it ends over the navigation bar.
     */
    fun applyInsets(view: View) {
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.doOnLayout {
                val location = IntArray(2)
                it.getLocationInWindow(location)
                val atTop = location[1] <= bars.top
                val atBottom = location[1] + it.height >= it.rootView.height - bars.bottom
                it.setPadding(
                    left + bars.left,
                    top + if (atTop) bars.top else 0,
                    right + bars.right,
                    bottom + if (atBottom) bars.bottom else 0
                )
            }
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
