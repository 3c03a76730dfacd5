/*
 * Indicator model that shows dots through IndicatorDotsView and tells a Callback the page count
 * and current page index. The numbers come from the form config's pager state flow. Setting the
 * callback sends the current value at once, and collectStats keeps sending later values from a
 * coroutine in modelScope. Without a pager state, nothing is sent. viewIdFor gives generated view
 * ids that stay the same for each key.
 */
package o

import android.content.Context
import android.view.View
import kotlinx.coroutines.launch

/** Model of a pager indicator that reports the pager's page count and position to its callback. */
class PagerIndicatorElement(
    val bindings: IndicatorSource.Bindings,
    val inactivePageColor: Int,
    background: ColorSpec?,
    border: BorderSpec?,
    peekDistance: PagerDelegate?,
    pages: List<EventHandlerSpec>?,
    animatorProviders: List<BehaviorSpec>?,
    formConfig: FormConfig,
    modelOptions: ModelOptions
) : PagerBase<IndicatorDotsView, PagerIndicatorElement.Callback>(
    ViewKind.PAGER_INDICATOR,
    background,
    border,
    peekDistance,
    pages,
    animatorProviders,
    formConfig,
    modelOptions
) {

    interface Callback: PagerBase.Listener {

        fun onPagerStateChanged(pageCount: Int, pageIndex: Int)
    }

    /**
     * Maps each key passed to viewIdFor to the id generated for it on the first call.
     */
    private val idMap = HashMap<Int, Int>()

    override var callback: Callback? = null
        set(value) {
            field = value

            // Push the current pager state to the new callback right away
            formConfig().pagerState()?.stateFlow()?.value?.let {
                // The count is the size of the pageIds list, so a state with three page ids at
                // index 1 reports (3, 1); setting the callback to null sends nothing.
                callback?.onPagerStateChanged(it.pageIds().size, it.pageIndex())
            }
        }

    /**
     * The created view is given the id from viewId().
     */
    override fun onCreateView(
        context: Context,
        params: ViewParams
    )
        = IndicatorDotsView(context, this)
            .apply { id = viewId() }

    constructor(
        indicatorSource: IndicatorSource,
        formConfig: FormConfig,
        modelOptions: ModelOptions
    ) : this(
        indicatorSource.bindings(),
        indicatorSource.inactivePageColor(),
        indicatorSource.background(),
        indicatorSource.border(),
        indicatorSource.pagerDelegate(),
        indicatorSource.eventHandlers(),
        indicatorSource.behaviors(),
        formConfig,
        modelOptions
    )

    /**
     * The view argument is not used. The coroutine forwards each pager state to whatever callback
     * is set when that state arrives, and runs until the flow ends or modelScope is cancelled; if
     * pagerState or its flow is null, the elvis return ends it at once.
     */
    override fun collectStats(view: IndicatorDotsView) {
        modelScope.launch {
            formConfig().pagerState()
                ?.stateFlow()
                ?.collect {
                    callback?.onPagerStateChanged(
                        it.pageIds().size,
                        it.pageIndex()
                    )
                } ?: return@launch
        }
    }

    /** Returns a generated view id that stays the same for the given key. */
    fun viewIdFor(id: Int): Int {
        // The first call for a key generates a new id and stores it; later calls with the same key
        // return the stored id.
        return idMap[id] ?: View
            .generateViewId()
            .also { idMap[id] = it }
    }

}
