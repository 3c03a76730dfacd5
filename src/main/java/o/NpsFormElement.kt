/*
 * Form controller for an NPS form that passes its settings to FormControllerBase under the
 * NPS_FORM_CONTROLLER kind. It builds an Nps result from the current form state and returns the
 * pager's view instead of building its own. A secondary constructor fills the settings from a
 * FragmentSource.
 */
package o

import android.content.Context
import android.view.View

/** Form controller that collects the answers of an NPS form shown by a pager. */
class NpsFormElement(
    override val pager: PagerBase<*, *>,
    private val id: String,
    name: String,
    format: String?,
    selectionEnabled: SubmitSpec?,
    pins: List<BehaviorSpec>?,
    skipCollapsed: ColorSpec?,
    scalableValue: BorderSpec?,
    peekDistance: PagerDelegate?,
    dimensions: List<EventHandlerSpec>?,
    animatorProviders: List<BehaviorSpec>?,
    viewSource: FlowHolder2<FormModel.FormState>,
    parentFormState: FlowHolder2<FormModel.FormState>?,
    pagerState: FlowHolder2<FormModel.PagerState>?,
    formConfig: FormConfig,
    modelOptions: ModelOptions
) : FormControllerBase<View>(
    ViewKind.NPS_FORM_CONTROLLER,
    name,
    format,
    selectionEnabled,
    pins,
    skipCollapsed,
    scalableValue,
    peekDistance,
    dimensions,
    animatorProviders,
    viewSource,
    parentFormState,
    pagerState,
    formConfig,
    modelOptions
) {

    /**
     * Reads each setting from fragmentSource in the order the primary constructor expects; scoreId
     * becomes the id placed in the result and identifier becomes the name.
     */
    constructor(
        fragmentSource: FragmentSource,
        pager: PagerBase<*, *>,
        viewSource: FlowHolder2<FormModel.FormState>,
        parentFormState: FlowHolder2<FormModel.FormState>?,
        pagerState: FlowHolder2<FormModel.PagerState>?,
        formConfig: FormConfig,
        modelOptions: ModelOptions
    ) : this(
        pager,
        fragmentSource.scoreId(),
        fragmentSource.identifier(),
        fragmentSource.responseType(),
        fragmentSource.submitBehavior(),
        fragmentSource.formBehaviors(),
        fragmentSource.background(),
        fragmentSource.border(),
        fragmentSource.pagerDelegate(),
        fragmentSource.eventHandlers(),
        fragmentSource.behaviors(),
        viewSource,
        parentFormState,
        pagerState,
        formConfig,
        modelOptions
    )

    /**
     * The result pairs the caption, this form's id and responseType with the field values taken
     * from the state's fields map; turning them into a set drops values that are equal to one
     * another.
     */
    override fun buildFormResult(eventModel: FormModel.FormState) = FormResult.Nps(
        caption,
        id,
        responseType(),
        eventModel
            .fields()
            .values.toSet()
    )

    /**
     * Nothing is built here; this returns whatever view the pager creates for the same context and
     * params.
     */
    override fun onCreateView(
        context: Context,
        params: ViewParams
    ): View = pager.createView(context, params)

}
