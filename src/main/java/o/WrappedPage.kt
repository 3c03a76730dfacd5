/*
 * Wraps another PagerBase as a state-controller page that keeps its own behavior, overlay,
 * delegate, tags and decorations but leaves view construction to the wrapped pager.
 */
package o

import android.content.Context
import android.view.View

/**
 * State-controller component that delegates view creation to the wrapped `pager`.
 */
class WrappedPage(
    val pager: PagerBase<*, *>,
    behavior: ComponentBehavior?,
    enabled: Overlay?,
    delegate: PagerDelegate?,
    list: List<Tag>?,
    list1: List<Decoration>?,
    config: FormConfig,
    fields: FieldPlan,
) : PagerBase<View, PagerBase.Listener>(
    kind = PagerKind.STATE_CONTROLLER,
    behavior, enabled, delegate, list, list1, config, fields,
) {

    constructor(args: PagerSource, p: PagerBase<*, *>, config: FormConfig, fields: FieldPlan) : this(
        pager = p,
        behavior = args.behavior,
        enabled = args.enabled,
        delegate = args.delegate,
        list = args.list,
        list1 = args.list2,
        config, fields,
    )

    /**
     * Returns whatever view the wrapped pager's buildView produces, so this page adds no view of
     * its own.
     */
    override fun createView(context: Context, params: ViewParams): View = pager.buildView(context, params)
}
