package app

import android.content.Context

/** The inbox card: how many messages there are and the first one's title; a tap runs the action. */
class InboxMarkerView(context: Context, messages: List<InboxMessage>) : DashboardCardView(context) {
    init {
        setTexts(resources.getQuantityString(R.plurals.home_inbox_count, messages.size, messages.size), messages.firstOrNull()?.title.orEmpty())
    }

    fun setOnClickAction(action: () -> Unit) {
        setOnClickListener { action() }
    }
}
