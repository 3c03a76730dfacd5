package o

import android.view.View

/** Runs [action] on taps, ignoring taps that follow the previous one within 500 ms. */
fun View.onClickAction(action: (View) -> Unit) {
    ClickListeners.setOnClickAction(this, action)
}
