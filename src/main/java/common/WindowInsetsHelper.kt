package common

import android.view.View
import o.applyWindowInsets

object WindowInsetsHelper {
    /** Sizes [view] to the bottom system-bar inset, so what follows it stays clear of the navigation bar. */
    @Suppress("DEPRECATION")
    fun applyInsets(view: View) {
        view.applyWindowInsets { v, insets, _ ->
            val params = v.layoutParams
            params.height = insets.systemWindowInsetBottom
            v.layoutParams = params
        }
    }
}
