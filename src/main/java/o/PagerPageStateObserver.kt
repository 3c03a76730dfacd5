/*
 * Builds a pager whose view comes from the wrapped `pager` and which reports a page view whenever
 * its state stream moves to new page data. On construction it launches a coroutine in its own
 * scope. That coroutine maps each `FormModel.State` from the holder's flow to its page data and
 * skips consecutive equal values. For each remaining value it dispatches a page-view navigation
 * together with a navigate-to action. The secondary constructor unpacks a properties object into
 * the primary constructor's arguments.
 */
package o

import android.content.Context
import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class PagerPageStateObserver(
    val pager: PagerBase<*, *>,
    val name: String,
    parentBehavior: AppBarLayout.ScrollingViewBehavior?,
    liftable: LiftOverride?,
    drawerStateDelegate: PagerDelegate?,
    items: List<PagerItem>?,
    extraItems: List<PagerExtraItem>?,
    private val pageStateFlow: FlowHolder2<FormModel.State>,
    config: FormConfig,
    settings: ModelSettings
) : PagerBase<View, PagerBase.Listener>(
    SwipeDismissBehavior.PAGER_CONTROLLER,
    parentBehavior,
    liftable,
    drawerStateDelegate,
    items,
    extraItems,
    config,
    settings
) {

    /**
     * Each getter on the properties object fills one primary-constructor slot in order;
     * `enabled()` supplies the `liftable` argument.
     */
    constructor(
        pagerProperty: PagerProperties,
        pager: PagerBase<*, *>,
        pageStateFlow: FlowHolder2<FormModel.State>,
        config: FormConfig,
        settings: ModelSettings
    ) : this(
        pager,
        pagerProperty.name(),
        pagerProperty.behavior(),
        pagerProperty.enabled(),
        pagerProperty.delegate(),
        pagerProperty.items(),
        pagerProperty.extraItems(),
        pageStateFlow,
        config,
        settings
    )

    init {
        // Reports a page view each time the current page data changes.
        scope().launch {
            // Equality is checked on the mapped page data, not the raw state, so states A then B
            // that both yield page P report only one view.
            PageStateFlow(pageStateFlow.flow())
                .distinctUntilChanged()
                .collect { action ->
                    reportPageView(action)
                }
        }
    }

    override fun createView(context: Context, params: ViewParams): View {
        // The view is built by the wrapped pager, not from this instance's own items.
        return pager.buildView(context, params)
    }

    private fun reportPageView(action: PagerPageData) {
        // A single dispatch call carries both the page-view event, stamped with the timer's
        // elapsed value, and the navigate-to action for the same page data.
        dispatch(
            Navigation.PageViewNavigation(
                action = action,
                token = environment().timer().elapsed()
            ),
            dispatcher().navigateTo(pageData = action)
        )
    }

    // Maps each pager state to its page data.
    private class PageStateFlow(
        private val flow: Flow<FormModel.State>
    ) : Flow<PagerPageData> {
        /**
         * The flow is cold: each `collect` call subscribes to the source again.
         */
        override suspend fun collect(collector: FlowCollector<PagerPageData>) {
            flow.collect(PageStateCollector(collector))
        }
    }

    private class PageStateCollector(
        private val collector: FlowCollector<PagerPageData>
    ) : FlowCollector<FormModel.State> {
        /**
         * Because `emit` suspends until the downstream collector finishes, a slow consumer also
         * holds back the source flow.
         */
        override suspend fun emit(value: FormModel.State) {
            collector.emit(value.pageData())
        }
    }

}
