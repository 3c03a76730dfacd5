/*
 * Shows a text line above a horizontal progress bar, stacked vertically; setViewData fills both,
 * and a tap anywhere on the view calls the current listener.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The gold-status card: its progress (0 to 1) and text; a tap runs the listener. */
class DataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val textView = TextView(context)
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    var listener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(textView)
        addView(progressBar)
        progressBar.max = 100
        // The listener is read at tap time, so it can be set later; null ignores taps.
        setOnClickListener { listener?.invoke() }
    }

    fun setViewData(progress: Double, text: String) {
        textView.text = text
        // Clamped, then truncated to percent: 0.456 gives 45, 1.3 gives 100.
        progressBar.progress = (progress.coerceIn(0.0, 1.0) * 100).toInt()
    }
}
