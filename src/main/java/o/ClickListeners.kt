/*
 * Installs click handling on a view by wrapping either a lambda or an existing
 * View.OnClickListener in a DebouncedClickListener. The caller's code then runs only for clicks
 * that pass that class's 500 ms check.
 */
package o

import android.view.View

object ClickListeners {
    private var clickCounter = 1
    private var listenerCounter = 0
    private var actionSeed = 1
    private var actionState = 0
    private var listenerSeed = 1
    private var listenerState = 0

    @JvmStatic
    fun setOnClickAction(view: View, action: (View) -> Unit) {
        // Each call replaces any listener already set on the view, and the new wrapper starts with
        // its own fresh click timestamp.
        view.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view1: View) {
                actionState = (actionSeed + 51) % 128
                action(view1)
                actionState = (actionSeed + 81) % 128
            }
        })
        listenerCounter = (clickCounter + 21) % 128
    }

    @JvmStatic
    fun setOnClickListener(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view1: View) {
                listenerState = (listenerSeed + 47) % 128
                // The wrapped listener receives the same view that the wrapper was clicked on.
                listener.onClick(view1)
                val i = listenerState + 79
                listenerSeed = i % 128
                if (i % 2 == 0) {
                    val objArr: Array<Any>? = null
                    objArr!!.size
                }
            }
        })
        clickCounter = (listenerCounter + 67) % 128
    }
}
