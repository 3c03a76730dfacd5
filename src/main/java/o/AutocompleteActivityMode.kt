/*
 * Bridges a story-indicator carousel component to a listener by watching its paging state. Both
 * constructors pass the STORY_INDICATOR kind and shared config to BaseCarouselView, and the second
 * one unpacks a StoryIndicatorSpec. Each created view takes its id from viewId(). bindView starts
 * a collector in viewScope that reduces each paging state to page count, index, progress and
 * durations and passes changes to the listener. Setting the listener replays the latest state at
 * once.
 */
package o

import android.content.Context
import android.view.View
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AutocompleteActivityMode(
    val pageState: PageState,
    val pageIndexSource: PageIndex,
    scrollingViewBehavior: AppBarLayout.ScrollingViewBehavior?,
    liftOnScrollTargetView: LiftableOverride?,
    fragmentHost: FieldStyle?,
    collapsedTitleTextAppearance: List<CollapsedTitleTextAppearance>?,
    carouselAppearance: List<CollapsedTitleTypeface>?,
    coroutineScope: ItemListConfig,
    viewVisibilityState: PlaceFields
) : BaseCarouselView<AutocompleteActivityMode.StoryIndicatorListener, StoryIndicatorView>(
    SwipeDismissBehavior.STORY_INDICATOR,
    scrollingViewBehavior,
    liftOnScrollTargetView,
    fragmentHost,
    collapsedTitleTextAppearance,
    carouselAppearance,
    coroutineScope,
    viewVisibilityState
) {
    /**
     * Caches one generated id per key. The first getOrCreateViewId call for a key generates it,
     * and later calls with that key return the same value.
     */
    private val viewIdMap = HashMap<Int, Int>()

    constructor(
        spec: StoryIndicatorSpec,
        coroutineScope: ItemListConfig,
        viewVisibilityState: PlaceFields
    ) : this(
        spec.pageState,
        spec.pageIndex,
        spec.scrollingViewBehavior,
        spec.liftableOverride,
        spec.fieldStyle,
        spec.titleTextAppearances,
        spec.titleTypefaces,
        coroutineScope,
        viewVisibilityState
    )

    override var listener: StoryIndicatorListener? = null
        set(value) {
            // Without this replay, a listener attached after the collector's last emission would
            // wait for the next state change. If there is no paging source or no state value,
            // nothing is sent.
            field = value
            // Hand the current state to the new listener right away.
            changeModel().pagingSource?.state?.value?.let { state ->
                listener?.onIndicatorChanged(
                    state.pages.size,
                    state.pageIndex,
                    state.progress,
                    state.durations
                )
            }
        }

    override fun createView(
        context: Context,
        params: ViewParams
    ): StoryIndicatorView =
        StoryIndicatorView(context, this).apply {
            id = viewId()
        }

    override fun bindView(view: StoryIndicatorView) {
        viewScope.launch {
            // distinctUntilChanged compares StoryIndicatorUpdate values by data-class equality. So
            // two states with 3 pages, index 1, progress 40 and equal durations notify only once,
            // even if their other fields differ.
            changeModel().pagingSource?.state
                ?.map { StoryIndicatorUpdate(it.pages.size, it.pageIndex, it.progress, it.durations) }
                ?.distinctUntilChanged()
                ?.collect {
                    // The listener is read again on each emission, so a replaced listener gets
                    // later updates and a null one drops them.
                    listener?.onIndicatorChanged(
                        it.size,
                        it.pageIndex,
                        it.progress,
                        it.durations)
                }
        }
    }

    // Returns a generated view id that stays the same for a given key.
    fun getOrCreateViewId(key: Int): Int =
        viewIdMap.getOrPut(key) { View.generateViewId() }

    interface StoryIndicatorListener : BaseCarouselView.Listener {
        fun onIndicatorChanged(
            size: Int,
            pageIndex: Int,
            progress: Int,
            durations: List<Int>
        )
    }

    data class StoryIndicatorUpdate(
        val size: Int,
        val pageIndex: Int,
        val progress: Int,
        val durations: List<Int>)
}
