/*
 * Fills the shared title-over-text card with the birthday strings when it is built, and makes the
 * whole card, rather than one child view, clickable.
 */
package app

import android.content.Context
import android.util.AttributeSet

/** The birthday card; a tap runs the listener. */
class IconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : DashboardCardView(context) {
    init {
        setTexts(context.getString(R.string.home_birthday_title), context.getString(R.string.home_birthday_text))
    }

    /**
     * A later call replaces the earlier listener, because a view keeps only one click listener.
     */
    fun setListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }
}
