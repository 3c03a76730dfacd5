package app

import android.content.Context
import android.widget.ProgressBar

/** The green-status card: the progress from the current value towards the target. */
class Polyline(context: Context, current: Int, target: Int) : DashboardCardView(context) {
    init {
        setTexts(context.getString(R.string.home_green_status_title), context.getString(R.string.home_status_progress, current, target))
        addView(ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            max = target
            progress = current
        })
    }
}
