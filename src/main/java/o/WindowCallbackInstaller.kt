/*
 * Replaces each given window's callback with a FacebookOperationCanceledException wrapper that
 * carries the handler, binder, color and proxy, and can later put the wrapped callback back.
 * Windows are tracked as keys of a WeakHashMap whose values are unused, so uninstallAll reaches
 * only windows still alive and the map does not keep them from being collected. wrap and unwrap
 * mirror each other: a window with no callback gets a placeholder and is set back to null.
 */
package o

import android.content.Context
import android.view.Window
import java.util.WeakHashMap

internal class WindowCallbackInstaller(
    private val handler: setCCAImageIcon,
    private val binder: ViewDrawListenerBinder,
    private val color: setFinishedStrokeColor,
    private val proxy: ConfigInstance.ConfigSerializationProxy
) {

    private val installed = WeakHashMap<Window, Any?>()

    fun install(windows: List<Window>, context: Context) {
        windows.forEach { window ->
            wrap(window, context)
            installed[window] = null
        }
    }

    fun uninstall(windows: List<Window>) {
        windows.forEach { window ->
            unwrap(window)
            installed.remove(window)
        }
    }

    fun uninstallAll() {
        // Unwrapping runs before clear so that every tracked window is restored before tracking is
        // dropped.
        installed.keys.forEach(::unwrap)
        installed.clear()
    }

    private fun wrap(window: Window, context: Context) {
        // a placeholder callback stands in when the window has none
        val callback = window.callback ?: FacebookGraphResponseException()

        window.callback = FacebookOperationCanceledException(
            context,
            handler,
            callback,
            color,
            binder,
            proxy
        )
    }

    private fun unwrap(window: Window) {
        val callback = window.callback
        // Only a callback that is still the wrapper is replaced, so a callback set on the window
        // afterwards is left in place.
        if (callback is FacebookOperationCanceledException) {
            val wrapped = callback.onGetStatsCompleted()
            // the placeholder callback is not restored, the window gets none again
            window.callback = if (wrapped is FacebookGraphResponseException) null else wrapped
        }
    }
}
