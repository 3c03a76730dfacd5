/*
 * Builds a container-kind pager node over a list of items, where each item pairs item info with a
 * nested pager model. The secondary constructor takes the shared pager settings from a source
 * object. View creation returns an ItemView bound to this node, with its id set from viewId().
 */
package o

import android.content.Context
import android.view.View

class ItemListAdapter2(
  val items: List<Item>,
  behavior: ItemBehavior?,
  enabled: EnabledRule?,
  delegate: PagerDelegate?,
  eventHandlers: List<EventType>?,
  filters: List<Filter>?,
  config: FormConfig,
  fields: FieldSet,
) : PagerBase<View, PagerBase.Item>(
  kind = PagerKind.CONTAINER,
  behavior = behavior,
  enabled = enabled,
  delegate = delegate,
  eventHandlers = eventHandlers,
  filters = filters,
  config = config,
  fields = fields,
) {

  /**
   * Takes behavior, enabled rule, delegate, event handlers and filters from source, and passes
   * items, config and fields through unchanged.
   */
  constructor(
    source: ItemListSource,
    items: List<Item>,
    config: FormConfig,
    fields: FieldSet,
  ): this(
    items,
    source.behavior,
    source.enabled,
    source.delegate,
    source.eventHandlers,
    source.filters,
    config,
    fields,
  )

  class Item(
    val info: ItemInfo,
    val model: PagerBase<*, *>,
  ) {
    override fun toString(): String {
      return "Item(info=$info, model=$model)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Item) return false

      if (info != other.info) return false
      if (model != other.model) return false

      return true
    }

    // Combines info and model with the multiplier 31, so items that are equal under equals, which
    // compares those same two fields, hash alike.
    override fun hashCode(): Int {
      var result = info.hashCode()
      result = 31 * result + model.hashCode()
      return result
    }
  }

  override fun createView(context: Context, params: ChildViewParams): View {
    return createItemView(context, params)
  }

  protected fun createItemView(
    context: Context,
    params: ChildViewParams,
  ): ItemView {
    return ItemView(context, this, params).apply {
      id = viewId()
    }
  }
}
