package o

import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

/**
 * [ViewTreeObserver.OnDrawListener] which, on every draw, schedules a check of the tracked views
 * for impressions and hands the results to the listener found for the views' context.
 */
public class ImpressionDrawListener(
    views: List<View>,
    private val listenerFinder: VisibilityChecker,
    private val visibilityChecker: ImpressionTracker,
    private val scheduler: Scheduler = Scheduler(),
    private val contextResolver: ContextResolver = ContextResolver,
    private val config: ImpressionConfig = ImpressionConfig(listenerFinder),
) : ViewTreeObserver.OnDrawListener {

    // Weak references so that tracked views can still be garbage collected
    @JvmField
    public val viewRefs: List<WeakReference<View>> = views.map { WeakReference(it) }

    override fun onDraw() {
        // The check goes through the scheduler instead of running inside the draw callback, which
        // can fire every frame.
        scheduler.schedule { checkImpressions() }
    }

    private fun checkImpressions() {
        if (viewRefs.isEmpty()) return
        // Views that were already collected are dropped; if none remain, nothing is checked.
        val views = viewRefs.mapNotNull { it.get() }
        if (views.isEmpty()) return
        // The first live view's context stands for all tracked views.
        val context = views.contextOf() ?: return
        val contextKey = contextResolver.tokenFor(context)
        val listener = listenerFinder.findListener(contextKey) ?: return
        // The config is bound to the found listener before any view is checked with it.
        config.bind(listener)
        val results = views.mapNotNull { view -> visibilityChecker.checkImpression(view, contextKey, config) }
        if (results.isNotEmpty()) {
            listener.onImpressions(results)
            // The finder is reset only after a non-empty batch leaves the listener with pending
            // work.
            if (listener.hasPending) {
                listenerFinder.reset()
            }
        }
    }

    private fun List<View>.contextOf() = firstOrNull()?.context
}
