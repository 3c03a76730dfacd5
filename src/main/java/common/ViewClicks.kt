package common

import android.view.View
import o.DebouncedClickListener

/** Clicks on this view run [action], with repeated quick taps ignored. */
fun View.setDebouncedClickListener(action: (View) -> Unit) = DebouncedClickListener.setOnClickAction(this, action)
