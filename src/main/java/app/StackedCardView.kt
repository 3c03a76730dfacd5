package app

import android.content.Context

/** The "make the most of the app" card. */
class StackedCardView(context: Context) : DashboardCardView(context) {
    init {
        setTexts(context.getString(R.string.home_make_the_most_title), context.getString(R.string.home_make_the_most_text))
    }
}
