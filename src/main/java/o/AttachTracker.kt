/*
 * Ties a listener's lifetime to a view's attachment. The constructor registers an attach-state
 * listener on the view, and when the view detaches it calls onDetach, which clears the stored
 * listener. Subclasses call onValueChanged to pass themselves to whichever listener
 * b006300630063c0063c(listener) last stored. The error methods set the private done flag and
 * hideError clears it.
 */
package o

import android.view.View

abstract class AttachTracker protected constructor(view: View) : isSimulator, `AutoValue_CrashlyticsReport_Session_Device$Builder`,
    `AutoValue_CrashlyticsReport_Session_Device$1` {


    /** Told each time a control's text changes. */
    interface Callback {
        fun onTextChanged(control: AttachTracker)
    }

    private var done :Boolean = false
    /**
     * This is null until b006300630063c0063c(listener) is called and becomes null again after
     * onDetach, and onValueChanged reads it each time.
     */
    private var listener : `AutoValue_CrashlyticsReport_Session_Device$1`.onGetStatsCompleted? = null


    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {

            }

            // Drops the listener once the view leaves the window.
            override fun onViewDetachedFromWindow(v: View) {
                val dependencyInjector: AttachTracker = this@AttachTracker
                // onDetach is open, so a subclass override runs here through normal dispatch.
                dependencyInjector.onDetach()
                // Because the listener removes itself, detach handling runs at most once per
                // tracker, even if the view is attached and detached again later.
                view.removeOnAttachStateChangeListener(this)
            }
        })

    }

    override fun b006300630063c0063c() {
        done = true
    }

    override fun showError(message: Int) {
        done = true
    }

    override fun showErrorWithArgs(message: Int, arg: String?) {
        done = true
    }

    override fun hideError() {
        done = false
    }

    override fun b006300630063c0063c(listener: `AutoValue_CrashlyticsReport_Session_Device$1`.onGetStatsCompleted?) {
        this.listener = listener
    }

    /**
     * After this, onValueChanged does nothing until b006300630063c0063c(listener) sets a new
     * listener.
     */
    open fun onDetach() {
        listener = null
    }

    protected fun onValueChanged() {
        // The local copy lets Kotlin smart-cast the mutable property to non-null after the check.
        val     discoveryListener:  `AutoValue_CrashlyticsReport_Session_Device$1`.onGetStatsCompleted? = this.listener
        if (discoveryListener == null)
        {
            return
        }
        discoveryListener.`IPackageStatsObserver$Stub`(this)
    }
}
