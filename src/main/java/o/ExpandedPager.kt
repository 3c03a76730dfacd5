/*
 * Drives a text-input pager whose title entry is kept in a shared FlowHolder2 state. Construction
 * seeds that entry and forwards each emitted model's text to the callback. createView builds the
 * view and reports any stored title text to the listener. bindView pushes the display flag into
 * the holder, and attachView feeds typed text back into it, adjusting appearance when ContentScrim
 * allows.
 */
package o

import android.content.Context
import android.view.View
import kotlinx.coroutines.launch

class ExpandedPager(
    val scope: ScopeOwner,
    val titleConfig: TitleConfig,
    val subtitle: String?,
    val title: String,
    val hint: String?,
    private val stateIndex: Boolean,
    scrollingBehavior: ScrollingBehavior,
    liftConfig: LiftConfig,
    swipeBehavior: PagerDelegate,
    titleAppearances: List<TitleAppearance>,
    titleTypefaces: List<out TitleTypeface>,
    private val holder: FlowHolder2<FormModel.State>,
    config: FormConfig,
    fields: FieldsConfig,
) : PagerBase(
    SwipeDismissBehavior.TEXT_INPUT,
    scrollingBehavior,
    liftConfig,
    swipeBehavior,
    titleAppearances,
    titleTypefaces,
    config,
    fields,
) {
    /**
     * Reads display and behaviour settings from one FieldSource; holder, config and fields pass
     * through unchanged.
     */
    constructor(
        source: FieldSource,
        holder: FlowHolder2<FormModel.State>,
        configStore: FormConfig,
        fields: FieldsConfig,
    ) : this(
        source.scopeOwner(),
        source.titleConfig(),
        source.subtitle(),
        source.title(),
        source.hint(),
        source.stateIndex(),
        scrollingBehavior = source.scrollingBehavior(),
        liftConfig = source.liftConfig(),
        swipeBehavior = source.pagerDelegate(),
        titleAppearances = source.titleAppearances(),
        titleTypefaces = source.titleTypefaces(),
        holder,
        configStore,
        fields,
    )

    interface TitleListener : PagerBase.Callback {
        fun onTitle(title: String)
    }

    init {
        holder.update {
            // Seeds params with null text; stateIndex true starts the title hidden.
            it.withParams(
                TitleCentered.Params(title, null, visible = !stateIndex),
            )
        }
        modelScope().launch {
            holder.pages.collect { model ->
                (callback() as TitleListener?)?.onTextChanged(model.text)
            }
        }
    }

    override fun bindView(view: View) {
        bindViewState(view as ExpandedView)
    }

    override fun attachView(view: View) {
        observeView(view as ExpandedView)
    }

    override fun createView(context: Context, params: ViewParams): View =
        buildView(context, params)

    protected fun buildView(context: Context, params: ViewParams): ExpandedView =
        ExpandedView(context, this).apply {
            // onTitle fires only if stored params for this title exist with non-null text and a
            // callback is set.
            id = viewId()
            (holder.find(title) as TitleCentered.Params?)
                ?.text
                ?.let { (callback() as TitleListener?)?.onTitle(it) }
        }

    protected fun bindViewState(view: ExpandedView) {
        // Base binding runs first, then the display flag is written under the title key.
        super.bindView(view)

        withFlag { isDisplayed ->
            holder.update { it.withTitle(title, isDisplayed) }
        }
    }

    fun observeView(view: ExpandedView) {
        // Collection lives in viewScope, so it stops when that scope ends.
        viewScope().launch {
            view
                .textChanges()
                .collect { text ->
                    holder.update {
                        it.withParams(
                            TitleCentered.Params(
                                title,
                                text,
                                visible = !stateIndex || text.isNotEmpty(),
                            )
                        )
                    }
                    // Checked again on every emission, against the current handlers.
                    if (ContentScrim.isVisibleFor(eventHandlers())) {
                        setAppearance(TitleAppearance.Type.FORM_INPUT, text)
                    }
                }
        }
        // Evaluated once at attach, so later handler changes do not start tap collection.
        if (ContentScrim.isEnabled(eventHandlers())) {
            // Every tap on the view is reported as a TAP event.
            viewScope().launch {
                view.pages
                    .collect { _ ->
                        setAppearance(TitleAppearance.Type.TAP)
                    }
            }
        }
    }
}
