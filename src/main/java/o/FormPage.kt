/*
 * Score field page that feeds its selection into a presenter reached through flowHolder.
 * Construction registers an empty selection, and createView builds a FormItemView and restores any
 * stored score into it. attachView forwards visibility changes, and bindView starts coroutines
 * that push each chosen score, send tap events when the tags allow it, and pass presenter state to
 * the bound Listener. A hidden field counts as valid without a score.
 */
package o

import android.content.Context
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/** Score field component: shows the selectable score and reports changes to the presenter. */
class FormPage(
    val ranking: Ranking,
    val title: String,
    val displayed: Boolean,
    val stateSeed: String?,
    private val contact: ContactSource?,
    behavior: ComponentBehavior?,
    enabled: Overlay?,
    delegate: PagerDelegate?,
    list: List<Tag>?,
    list1: List<Decoration>?,
    private val flowHolder: FlowHolder2<FormModel.Presenter>,
    config: FormConfig,
    fields: FieldPlan,
) : PagerBase<FormItemView, FormPage.Listener>(
    PagerKind.SCORE,
    behavior, enabled, delegate, list, list1, config, fields,
) {

    constructor(args: PagerArgs, fp: FlowHolder2<FormModel.Presenter>, config: FormConfig, c: FieldPlan) : this(
        ranking = args.ranking,
        title = args.title,
        displayed = args.displayed,
        stateSeed = args.stateSeed,
        contact = args.contact,
        behavior = args.behavior,
        enabled = args.overlay,
        delegate = args.delegate,
        list = args.list,
        list1 = args.list2,
        fp, config, c,
    )

    init {
        // Seeds the presenter with no score and ScoreLevel.NONE, marked valid only when the field
        // is not displayed, so a displayed field stays invalid until a score arrives.
        flowHolder.withPresenter { p ->
            p.update(FormValue.FormSelection(title, null, !displayed, contact, ScoreLevel.NONE))
        }
    }

    override fun createView(context: Context, params: ViewParams): FormItemView {
        val view = FormItemView(context, this)
        view.setId(viewId())
        // Restore a score already stored for this field.
        val prior = FieldUtils.lookup(flowHolder, title) as FormValue.FormSelection?
        prior?.score?.let { view.setSelectedScore(it) }
        return view
    }

    override fun attachView(view: FormItemView) {
        super.attachView(view)
        // Keeps the presenter's displayed flag in step with visibility after attach, which matters
        // because validity of an empty score depends on it.
        onDisplayedChanged { isDisplayed ->
            flowHolder.withPresenter { p -> p.setDisplayed(title, isDisplayed) }
        }
    }

    override fun bindView(view: FormItemView) {
        coroutineScope().launch {
            // A score counts as valid when above -1 or when the field is hidden; for example, -1
            // on a displayed field gives valid=false.
            view.scores().collect { score ->
                flowHolder.withPresenter { p ->
                    p.update(FormValue.FormSelection(
                        fieldName = title,
                        score = score,
                        valid = score > -1 || !displayed,
                        contactSource = contact,
                        scoreLevel = ScoreLevel.of(score),
                    ))
                }
                // The input event goes out after the presenter update and only when the tags pass
                // Flags.isVisible.
                if (Flags.isVisible(tags())) sendEvent(Tag.Event.FORM_INPUT, score)
            }
        }
        if (Flags.isEnabled(tags())) {
            coroutineScope().launch {
                // Taps and clicks are merged, so either one emits a single TAP event.
                merge(view.taps(), view.clicks()).collect {
                    sendEvent(Tag.Event.TAP)
                }
            }
        }
        coroutineScope().launch {
            flowHolder.stateFlow.collect { p ->
                val l = asBinder() as Listener?
                l?.onStateChanged(p.state())
            }
        }
    }

    interface Listener : PagerBase.Listener
}
