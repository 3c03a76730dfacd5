/*
 * Creates touch listeners that log a codeless event binding when a touch is released, then pass
 * every event on to the touch listener the target view already had. create is wrapped in
 * CrashShieldHandler and returns null if the factory is flagged as crashing or if construction
 * throws. The listener holds both views through weak references. Once either view is collected,
 * logging stops but forwarding continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import android.view.MotionEvent
import android.view.View
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.appevents.codeless.internal.ViewHierarchy
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import java.lang.ref.WeakReference

import kotlin.jvm.JvmStatic

object TouchListenerFactory {
    @JvmStatic
    fun create(
        mapping: EventBinding,
        listener: View,
        targetView: View,
    ): ForwardingOnTouchListener? {
        // When the factory class is flagged as crashing, no listener is built and callers get
        // null.
        if (CrashShieldHandler.isObjectCrashing(TouchListenerFactory::class.java)) {
            return null
        }
        return try {
            ForwardingOnTouchListener(mapping, listener, targetView)
        } catch (th: Throwable) {
            // Any throwable from construction goes to CrashShieldHandler instead of reaching the
            // caller.
            CrashShieldHandler.handleThrowable(th, TouchListenerFactory::class.java)
            null
        }
    }

    class ForwardingOnTouchListener(
        private val mapping: EventBinding,
        listener: View,
        targetView: View
    ) : View.OnTouchListener {
        /**
         * Weak references do not keep the views alive, so this listener cannot keep either view
         * alive by itself.
         */
        private val listenerRef: WeakReference<View> = WeakReference(listener)
        private val targetViewRef: WeakReference<View> = WeakReference(targetView)
        private val originTouchListener: View.OnTouchListener?
        private var isListening: Boolean = false

        init {
            // The target view's existing listener is read once at construction, so each later
            // event can be handed on to it.
            originTouchListener = ViewHierarchy.getExistingOnTouchListener(targetView)
            isListening = true
        }

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            val listener: View? = listenerRef.get()
            val targetView: View? = targetViewRef.get()
            // The mapping fires once per completed touch.
            if (listener != null && targetView != null && motionEvent.action == MotionEvent.ACTION_UP) {
                CodelessLoggingEventListener.logEvent(this.mapping, listener, targetView)
            }
            // This returns false when there was no earlier listener, so the event is reported as
            // not consumed. Otherwise the earlier listener's result decides.
            return this.originTouchListener != null && this.originTouchListener.onTouch(
                view,
                motionEvent
            )
        }

        /**
         * isListening is set true in init and never cleared here, so this returns true for every
         * constructed instance.
         */
        fun isAttached(): Boolean = this.isListening
    }
}
