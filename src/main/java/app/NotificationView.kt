package app

import android.content.Context

/** The rewards card: how many rewards there are and their text; a tap runs the action. */
class NotificationView(context: Context) : DashboardCardView(context) {
    fun setViewData(count: Int, message: String) {
        setTexts(resources.getQuantityString(R.plurals.home_my_rewards_count, count, count), message)
    }

    fun setOnActionListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }
}
