/*
 * A pager model that holds a list of Item entries and an ItemLayout, and renders them through a
 * PlaceSelectionView. Each Item pairs an ItemInfo with another PagerBase model of any type, so
 * pagers can nest. The primary constructor fixes the base behavior to
 * BehaviorDismiss.LINEAR_LAYOUT and passes the remaining settings to PagerBase. The secondary
 * constructor takes layout, config, pager layout, delegate, decorations and transformers from a
 * PagerSource.
 */
package o

import android.content.Context
import android.view.View

class ItemPager : PagerBase<ItemPager.Item, ItemLayout> {
    private val items: List<Item>
    private val itemLayout: ItemLayout


    data class Item(private val info: ItemInfo, private val model: PagerBase<*, *>) {
        fun info() = info

        fun model() = model
    }


    constructor(
        items: List<Item>,
        itemLayout: ItemLayout,
        pagerConfig: PagerConfig,
        pagerLayout: PagerLayout,
        pagerDelegate: PagerDelegate,
        decorations: List<PageChangeCallback>,
        transformers: List<PageTransformer>,
        accessibility: FormConfig,
        formInfo: FieldSet
    ) : super(
        BehaviorDismiss.LINEAR_LAYOUT,
        pagerConfig,
        pagerLayout,
        pagerDelegate,
        decorations,
        transformers,
        accessibility,
        formInfo
    ) {
        this.items = items
        this.itemLayout = itemLayout
    }

    /**
     * Reads every shared pager setting from source, so callers only supply the items and the
     * form-related arguments.
     */
    constructor(
        source: PagerSource,
        items: List<Item>,
        accessibility: FormConfig,
        formInfo: FieldSet
    ) : this(
        items,
        source.layout(),
        source.config(),
        source.pagerLayout(),
        source.delegate(),
        source.decorations(),
        source.transformers(),
        accessibility = accessibility,
        formInfo
    )

    override fun createView(context: Context, viewParams: ViewParams): View {
        return createSelectionView(context, viewParams) as View
    }

    /**
     * The view receives this model and viewParams, and takes the id from viewId() so it can be
     * found again later.
     */
    protected fun createSelectionView(context: Context, viewParams: ViewParams): PlaceSelectionView {
        return PlaceSelectionView(context, this, viewParams).apply {
            id = viewId()
        }
    }


    fun itemList() = items

    fun layout() = itemLayout
}
