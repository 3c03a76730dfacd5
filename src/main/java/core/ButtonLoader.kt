package core

import android.os.SystemClock
import android.widget.ImageButton

/**
 * Shows a toolbar button as busy while something it started runs: disabled and dimmed. Once shown,
 * the busy state lasts at least [minDurationMs], so a quick result doesn't make it flicker.
 */
class ButtonLoader(private val button: ImageButton, private val minDurationMs: Long) {
    private var shownAt = 0L

    fun showLoading() {
        shownAt = SystemClock.elapsedRealtime()
        button.isEnabled = false
        button.alpha = 0.5f
    }

    fun hideLoading() {
        val remaining = minDurationMs - (SystemClock.elapsedRealtime() - shownAt)
        button.postDelayed({
            button.isEnabled = true
            button.alpha = 1f
        }, remaining.coerceAtLeast(0L))
    }
}
