/*
 * Ties a radio-input control to form state by running two coroutines, started at construction,
 * that feed each flow from the other. A radio emission becomes a field in the form. A form
 * emission pushes the form's state back into the radio model. The view itself is built by the
 * delegate.
 */
package o

import android.content.Context
import android.view.View
import kotlinx.coroutines.launch

class FormFieldView(
    val delegate: PagerBase<*, *>,
    val label: String,
    private val listMode: Boolean,
    internal val scope: FieldAttribute?,
    val hint: String?,
    weight: ViewStyle.Weight?,
    visible: ViewVisibility?,
    pagerDelegate: PagerDelegate?,
    list: List<EventHandler>?,
    stylesheets: List<Stylesheet>?,
    internal val valueFlow: FlowHolder2<FormModel.Form>,
    internal val listFlow: FlowHolder2<FormModel.Radio>,
    config: FormConfig,
    fields: ModelFields
) : PagerBase<View, PagerBase.Listener>(
    ViewType.RADIO_INPUT_CONTROLLER,
    weight,
    visible,
    pagerDelegate,
    list,
    stylesheets,
    config,
    fields
) {
    init {
        // Keeps the radio state and the form state in step with each other.
        viewScope().launch {
            // Each radio emission writes a RadioInput field into the form flow and may report a
            // FORM_INPUT event.
            listFlow.flow().collect(ListItemCollector(this@FormFieldView, list))
        }
        viewScope().launch {
            // Each form emission copies the form's state into the radio model's stateChanged.
            valueFlow.flow().collect(FormStateCollector(this@FormFieldView))
        }
    }

    /**
     * The builder's scrollBehavior fills the weight slot of the primary constructor.
     */
    constructor(
        builder: ViewBuilder,
        delegate: PagerBase<*, *>,
        valueFlow: FlowHolder2<FormModel.Form>,
        listFlow: FlowHolder2<FormModel.Radio>,
        config: FormConfig,
        fields: ModelFields
    ) : this(
        delegate,
        builder.label,
        builder.listMode,
        builder.scope,
        builder.hint,
        builder.scrollBehavior,
        builder.visible,
        builder.pagerDelegate,
        builder.eventHandlers,
        builder.stylesheets,
        valueFlow,
        listFlow,
        config,
        fields
    )

    /**
     * ListItemMapper reads this to decide whether an empty selection still counts as present.
     */
    val isListMode: Boolean get() = listMode

    override fun createView(ctx: Context, args: ViewParams): View {
        return delegate.buildView(ctx, args)
    }
}
