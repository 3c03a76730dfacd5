package app

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/** A home dashboard card's view: a title over a line of text, stacked. */
open class DashboardCardView(context: Context) : LinearLayout(context) {
    protected val titleView = TextView(context)
    protected val textView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(textView)
    }

    protected fun setTexts(title: CharSequence, text: CharSequence) {
        titleView.text = title
        textView.text = text
    }
}
