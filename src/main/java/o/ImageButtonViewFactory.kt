/*
 * Describes an image button: it passes ViewType.IMAGE_BUTTON and its other arguments to ViewBase,
 * and keeps its own style and title. The second constructor reads every field from a ParcelSource
 * in the same order as the first. createView builds a Card that is linked to this model and the
 * view environment.
 */
package o

import android.content.Context
import android.view.View

class ImageButtonViewFactory : ViewBase {
    /**
     * Style is held only here and is not passed to the base constructor.
     */
    val style: TitleMargin
    private val pageTitle: String
    constructor(
        viewType: String,
        style: TitleMargin,
        listeners: Map<String, JsonValue>?,
        responsePageLifecycle: List<StatusItem>,
        title: String?,
        shapeAppearance: ScrollingBehavior?,
        baseViewModel: CompletionHandler?,
        listData: CoroutineTag?,
        buttonAppearanceModifiers: MutableList<TitleAppearance>?,
        buttonTypefaceModifiers: List<TitleTypeface>?,
        pagerDelegate: JsonValue?,
        itemModel: FlowHolder2<FormModel.Form>?,
        imageLoader: FlowHolder2<FormModel.Pager>?,
        margin: FormConfig,
        defaultBaseViewModelScope: PlaceFields
    ) : super(ViewType.IMAGE_BUTTON, viewType, listeners, responsePageLifecycle, title, shapeAppearance, baseViewModel, listData, buttonAppearanceModifiers, buttonTypefaceModifiers, pagerDelegate, itemModel, imageLoader, margin, defaultBaseViewModelScope) {
        this.style = style
        // A null title falls back to the view type, so description is never null; for example,
        // title null and viewType "button" give "button".
        this.pageTitle = title ?: viewType
    }

    /**
     * The form and pager holders, margin and scope come from the caller; all the other values are
     * read from listTag.
     */
    constructor(
        listTag: ParcelSource,
        itemModel: FlowHolder2<FormModel.Form>?,
        imageLoader: FlowHolder2<FormModel.Pager>?,
        margin: FormConfig,
        defaultBaseViewModelScope: PlaceFields
    ) : this(
        listTag.viewType(),
        listTag.style(),
        listTag.listeners(),
        listTag.responsePageLifecycle(),
        listTag.title(),
        listTag.shapeAppearance(),
        listTag.baseViewModel(),
        listTag.listData(),
        listTag.buttonAppearanceModifiers(),
        listTag.buttonTypefaceModifiers(),
        listTag.pagerDelegate(),
        itemModel,
        imageLoader,
        margin,
        defaultBaseViewModelScope
    )

    override val description: String
        get() = pageTitle
    /**
     * Always returns the Card that createCard makes.
     */
    override fun createView(context: Context, viewEnvironment: ViewParams): View = createCard(context, viewEnvironment)
    protected open fun createCard(context: Context, viewEnvironment: ViewParams): Card = Card(context, this, viewEnvironment).apply {
        // Sets the view id from this model's viewId.
        id = viewId()
    }
}
