package o

import android.content.Context
import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.launch

class MediaComponent(
    source: String,
    host: ActivityHost,
    scaleType: ImageView.ScaleType,
    title: String?,
    val stateIndex: StateIndex?,
    scrollBehavior: ScrollBehavior?,
    liftable: Liftable?,
    delegate: PagerDelegate?,
    items: List<Item>?,
    extras: List<Extra>?,
    formConfig: FormConfig,
    cache: PlaceFields
) : PagerBase(ComponentType.MEDIA, scrollBehavior, liftable, delegate, items, extras, formConfig, cache) {

    val source: String = source
    val host: ActivityHost = host
    val scaleType: ImageView.ScaleType = scaleType
    val title: String? = title

    /**
     * Builds the component from the values of [params].
     *
     * @param params the source of the component's values.
     * @param formConfig the form config.
     * @param cache the place fields.
     */
    constructor(params: ParamsSource,
                formConfig: FormConfig,
                cache: PlaceFields)
        : this(params.source(),
        params.host(),
        params.scaleType(),
        params.title(),
        params.stateIndex(),
        params.behavior(),
        params.liftable(),
        params.delegate(),
        params.items(),
        params.extras(),
        formConfig,
        cache)

    override fun bindView(view: View) {
        // Only views made by createView can be bound here. Any other view type throws
        // ClassCastException.
        startCollecting(view as CheckedIconView)
    }

    override fun createView(context: Context, viewParams: ViewParams): View {
        return newView(context, viewParams)
    }

    /**
     * Returns a new instance of the image view.
     *
     * @param context the active context.
     * @param viewParams the active view params.
     * @return a newly minted instance of the image view.
     */
    protected fun newView(context: Context, viewParams: ViewParams): CheckedIconView {
        // The view's id is set from viewId() before the view is returned.
        return CheckedIconView(context, this, viewParams).apply {
            id = viewId()
        }
    }

    /**
     * Reports taps on the view, if the component's interactions allow it.
     *
     * @param itemView the view associated with this item.
     */
    fun startCollecting(itemView: CheckedIconView) {
        when {
            // Components that are not tappable never collect taps. Each bind launches a new
            // collector in scope(), which keeps running until that scope or the taps flow ends.
            interactions().isTappable() -> scope().launch {
                itemView.taps().collect(Collector(this@MediaComponent))
            }
            else -> Unit
        }
    }
}
