package app

import android.content.Context

/** The birthday card; a tap runs the listener. */
class IconView(context: Context) : DashboardCardView(context) {
    init {
        setTexts(context.getString(R.string.home_birthday_title), context.getString(R.string.home_birthday_text))
    }

    fun setListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }
}
