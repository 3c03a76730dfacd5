package common

import android.view.View
import com.jaldara.at.R

/**
 * The frame-metrics state of a view hierarchy: one [Holder] per hierarchy, kept as a tag on the
 * hierarchy's root view, so every view of one window shares it.
 */
object FrameMetricsState {

    /** Told by FrameMetricsListenerGroup once a frame's metrics have reached every listener. */
    fun interface Callback {
        fun onFrameMetricsHandled()
    }

    /** Holds the hierarchy's callback; null until one is set. */
    class Holder {
        var callback: Callback? = null
    }

    /** The holder of [view]'s hierarchy; created and stored on the root view on first request. */
    @JvmStatic
    fun holderFor(view: View): Holder {
        val rootView = view.rootView
        return rootView.getTag(R.id.metricsStateHolder) as? Holder
            ?: Holder().also { rootView.setTag(R.id.metricsStateHolder, it) }
    }
}
