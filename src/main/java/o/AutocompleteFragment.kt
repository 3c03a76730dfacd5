/*
 * Defines a label-button text component that holds LabelContent and passes everything else to
 * BaseTextComponent with the LABEL_BUTTON kind. Its display text prefers the given text, then the
 * content text, then the id. For example, null text, empty content text and id "ok" show "ok". The
 * second constructor unpacks a LabelButtonSpec, and createView builds the matching button view.
 */
package o

import android.content.Context

class AutocompleteFragment(
    id: String,
    val content: LabelContent,
    actions: Map<String, ComponentAction>?,
    rules: List<ComponentRule>,
    text: String?,
    scrollingViewBehavior: AppBarLayout.ScrollingViewBehavior?,
    liftableOverride: LiftableOverride?,
    fieldStyle: FieldStyle?,
    titleTextAppearances: List<CollapsedTitleTextAppearance>?,
    titleTypefaces: List<CollapsedTitleTypeface>?,
    defaultAction: ComponentAction?,
    valueSource: StateSource<ComponentState.Value>?,
    pagingSource: StateSource<ComponentState.Paging>?,
    itemListConfig: ItemListConfig,
    placeFields: PlaceFields
) : BaseTextComponent(
    SwipeDismissBehavior.LABEL_BUTTON,
    id,
    actions,
    rules,
    text,
    scrollingViewBehavior,
    liftableOverride,
    fieldStyle,
    titleTextAppearances,
    titleTypefaces,
    defaultAction,
    valueSource,
    pagingSource,
    itemListConfig,
    placeFields
) {
    // Falls back to the content text, then to the id when that is empty.
    override val displayText: String = text ?: content.text.ifEmpty { id }

    /**
     * Turns a null titleTypefaces into an empty list, while a null titleTextAppearances and the
     * other nullable spec fields pass through unchanged.
     */
    constructor(
        spec: LabelButtonSpec,
        content: LabelContent,
        valueSource: StateSource<ComponentState.Value>?,
        pagingSource: StateSource<ComponentState.Paging>?,
        itemListConfig: ItemListConfig,
        placeFields: PlaceFields
    ) : this(
        spec.id,
        content,
        spec.actions,
        spec.rules,
        spec.text,
        spec.scrollingViewBehavior,
        spec.liftableOverride,
        spec.fieldStyle,
        spec.titleTextAppearances,
        spec.titleTypefaces ?: emptyList(),
        spec.defaultAction,
        valueSource,
        pagingSource,
        itemListConfig,
        placeFields
    )

    /**
     * The view gets this component as its second argument and takes its id from viewId().
     */
    override fun createView(
        context: Context,
        params: ViewParams
    ): `MaterialButton$SavedState$1` =
        `MaterialButton$SavedState$1`(context, this).apply {
            id = viewId()
        }
}
