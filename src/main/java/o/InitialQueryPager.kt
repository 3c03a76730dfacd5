/*
 * Defines a pager that always passes SwipeDismissBehavior.LABEL as its item kind to PagerBase. It
 * keeps name, icon and tag as its own public properties and forwards every other setting to the
 * base class. It can be built directly or from a PagerDefinition, and its view is an
 * InitialQueryView bound to this pager.
 */
package o

import android.content.Context
import android.view.View

/**
 * The item kind is fixed here, so neither direct callers nor a PagerDefinition can change it.
 */
public class InitialQueryPager(
    public val name: String,
    public val icon: IconSource,
    public val tag: String?,
    folder: AppBarLayout.ScrollingViewBehavior?,
    notification: EventualNotificationListener?,
    query: Query?,
    hints: List<Hint>?,
    helpIndexes: List<HelpIndex>?,
    formConfig: FormConfig,
    regexProvider: RegexProvider,
) : PagerBase(
    item = SwipeDismissBehavior.LABEL,
    folder = folder,
    notification = notification,
    query = query,
    hints = hints,
    helpIndexes = helpIndexes,
    formConfig = formConfig,
    regexProvider = regexProvider,
) {
    /**
     * formConfig and regexProvider are not read from the definition, so callers supply them
     * separately.
     */
    public constructor(
        domainObj: PagerDefinition,
        formConfig: FormConfig,
        regexProvider: RegexProvider,
    ) : this(
        name = domainObj.name,
        icon = domainObj.icon,
        tag = domainObj.tag,
        folder = domainObj.folder,
        notification = domainObj.notification,
        query = domainObj.query,
        hints = domainObj.hints,
        helpIndexes = domainObj.helpIndexes,
        formConfig = formConfig,
        regexProvider = regexProvider,
    )

    public override fun createView(
      context: Context,
      viewParams: ViewParams
    ): View = buildIcon(context, viewParams)

    /**
     * Passes this pager as the view's data and gives the view the pager's viewId, so the id comes
     * from the pager rather than being generated.
     */
    protected fun buildIcon(context: Context, viewParams: ViewParams): InitialQueryView = InitialQueryView(
        context = context,
        data = this
    ).apply {
        setId(viewId)
    }
}
