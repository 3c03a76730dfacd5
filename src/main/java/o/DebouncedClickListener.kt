/*
 * An abstract View.OnClickListener that drops clicks arriving within 500 ms of the previous click
 * and hands the rest to onDebouncedClick, which subclasses implement. Its companion has
 * null-tolerant entry points that return early for a null view and otherwise delegate to
 * ClickListeners, which builds the subclass instance.
 */
package o

import android.view.View
import kotlin.jvm.JvmStatic

abstract class DebouncedClickListener : View.OnClickListener {

    companion object {
        private var clickGuard = 0
        private var clickCounter = 1
        private var counter = 1
        private var nextCounter = 0

        init {
            clickCounter = (clickGuard + 115) % 128
        }

        @JvmStatic
        fun setOnClickAction(view: View?, action: (View) -> Unit) {
            // A null view installs no listener.
            if (view != null) {
                val i = counter + 43
                nextCounter = i % 128
                if (i % 2 != 0) {
                    ClickListeners.setOnClickAction(view, action)
                    val objArr: Array<Any>? = null
                    objArr!!.size
                } else {
                    ClickListeners.setOnClickAction(view, action)
                }
                nextCounter = (counter + 53) % 128
            }
        }

        @JvmStatic
        fun setOnClickListener(view: View?, listener: View.OnClickListener) {
            if (view != null) {
                nextCounter = (counter + 45) % 128
                ClickListeners.setOnClickListener(view, listener)
            }
            val i = nextCounter + 7
            counter = i % 128
            if (i % 2 == 0) {
                val objArr: Array<Any>? = null
                objArr!!.size
            }
        }
    }

    /**
     * Each instance keeps its own timestamp. Starting at 0 lets the first click pass, because the
     * current time is far more than 500 ms past the epoch.
     */
    private var lastClickTime = 0L

    // Clicks that follow the previous one within 500 ms are ignored.
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val difference = currentTime - lastClickTime
        // The time is stored even for ignored clicks. Taps every 300 ms are therefore all ignored
        // after the first, since each tap is measured against the tap before it and not against
        // the last accepted one.
        lastClickTime = currentTime

        if (difference < 500) {
            val i = clickCounter + 7
            clickGuard = i % 128
            if (i % 2 != 0) {
                KLog.w("onClick: click ignored", *arrayOfNulls<Any>(1))
            } else KLog.w("onClick: click ignored")
        } else {
            onDebouncedClick(view)
            clickCounter = (clickGuard + 49) % 128
        }
    }

    abstract fun onDebouncedClick(view: View)
}
