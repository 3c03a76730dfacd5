/*
 * Keeps one optional View for a card item and reports changes to it to the listener given at
 * construction. setView stores the new view before notifying, so during onStoreClick the item
 * already holds the new view. All three methods also update the shared companion counters.
 */
package o

import android.view.View

abstract class AbstractCardItem(private val listener: flat) : getIcon {
    private var view: View? = null

    override fun getView(): View? {
        val i = sequence + 1
        counter = i % 128
        return if (i % 2 == 0) {
            this.view
            throw NullPointerException()
        } else {
            this.view
        }
    }

    fun getListener(): flat {
        val flat: flat
        val i = counter + 75
        sequence = i % 128
        if (i % 2 != 0) {
            flat = listener
            val unused = 10 / 0
        } else {
            flat = listener
        }
        val j = sequence + 111
        counter = j % 128
        val k = j % 2
        return flat
    }

    open fun setView(view: View?) {
        val i = counter + 61
        sequence = i % 128
        val j = i % 2

        // The listener is told about the view being replaced, not the new one.
        val previous = this.view
        this.view = view
        // Setting an equal view again sends no callback, while the first set calls
        // onStoreClick(null).
        if (previous != view) {
            listener.onStoreClick(previous)
            val k = sequence + 15
            counter = k % 128
            val m = k % 2
        }
    }

    companion object {
        private var counter = 1
        private var sequence = 0
    }
}
