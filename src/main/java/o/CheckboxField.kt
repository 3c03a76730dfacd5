/*
 * Connects a checkbox view to a form model item kept in stateHolder. onBind writes the field's
 * displayed flag into the model. onViewLoaded shares the view's Boolean stream, writes each value
 * into the model and may send change notifications. It also renders every item the holder emits
 * back through the field.
 */
package o

import android.content.Context
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.shareIn

class CheckboxField(
    val stateIndex: String,
    type: FieldType,
    internal val locked: Boolean,
    internal val contact: Contact?,
    internal val clickListener: StartIconClickListener?,
    label: String?,
    behavior: FieldBehavior?,
    liftable: LiftableOverride?,
    pager: PagerDelegate?,
    collapsedTitles: List<CollapsedTitleTextAppearance>?,
    titleTypefaces: List<TitleTypeface>?,
    internal val stateHolder: FlowHolder2<FormModel.Item>,
    config: FormConfig,
    fields: FieldOptions,
) : FormField<CheckboxView>(
    orientation = FieldKind.TOGGLE,
    type = type,
    imeOptions = type.imeOptions(),
    label = label,
    behavior = behavior,
    liftable = liftable,
    pager = pager,
    collapsedTitles = collapsedTitles,
    titleTypefaces = titleTypefaces,
    config = config,
    fields = fields,
) {
    /**
     * Maps attribute.isValid onto locked and attribute.valueType onto contact; StateMapper reads
     * both later.
     */
    constructor(
        attribute: AttributeValue,
        stateHolder: FlowHolder2<FormModel.Item>,
        config: FormConfig,
        fields: FieldOptions,
    ) : this(
        stateIndex = attribute.key,
        type = attribute.type,
        locked = attribute.isValid,
        contact = attribute.valueType,
        clickListener = attribute.listener,
        label = attribute.label,
        behavior = attribute.behavior,
        liftable = attribute.liftable,
        pager = attribute.pager,
        collapsedTitles = attribute.collapsedTitles,
        titleTypefaces = attribute.titleTypefaces,
        stateHolder = stateHolder,
        config = config,
        fields = fields,
    )

    override fun createView(context: Context, params: ViewParams): CheckboxView {
        // The view takes this field's viewId.
        return CheckboxView(context, this).also {
            it.id = viewId
        }
    }

    override fun onBind(view: CheckboxView) {
        super.onBind(view)

        // Mirror the displayed state of the field into the form model
        observeDisplayed { isDisplayed ->
            stateHolder.update(TitleSelectionMapper(this, isDisplayed))
        }
    }

    override fun onViewLoaded(view: CheckboxView) {
        // One shared upstream serves both collectors below. Eagerly starts it at once, and replay
        // 1 gives the latest value to a collector that subscribes later.
        val state = FlowSource.flowOf(view).shareIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            replay = 1,
        )

        scope.launch {
            state.collect(StateCollector(this@CheckboxField))
        }

        if (ContentScrim.isStateEnabled(type)) {
            scope.launch {
                // drop(1) skips the first value this collector receives, so only later values send
                // TAP notifications.
                state
                    .drop(1)
                    .collect(DropFirstCollector(this@CheckboxField))
            }
        }

        scope.launch {
            // CheckedChangeCollector passes each item the holder emits to render.
            stateHolder.stateFlow.collect(CheckedChangeCollector(this@CheckboxField))
        }
    }
}
