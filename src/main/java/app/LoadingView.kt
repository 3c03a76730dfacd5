/*
 * Fills the shared title-over-text card with the get-started strings and adds a labelled button.
 * Only that button reacts to taps, not the card.
 */
package app

import android.content.Context
import android.widget.Button

/** The "let's get started" card with its action button. */
class LoadingView(context: Context) : DashboardCardView(context) {
    private val actionButton = Button(context)

    init {
        setTexts(context.getString(R.string.home_lets_get_started_title), context.getString(R.string.home_lets_get_started_text))
        actionButton.setText(R.string.home_lets_get_started_action)
        // The button is added after the title and text views, so it sits below them in the
        // vertical layout.
        addView(actionButton)
    }

    fun setOnActionListener(listener: () -> Unit) {
        actionButton.setOnClickListener { listener() }
    }
}
