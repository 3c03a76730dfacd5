/*
 * Acts as a checkbox-controller pager node that tracks a set of selected tags and hands its view
 * building to the wrapped pager. Construction starts two coroutines in scope. ItemsCollector
 * writes each state emission into itemsState, and FormCollector writes each form emission back
 * into stateIndex, so each flow feeds the other. countMatches checks a selection size against the
 * configured bounds.
 */
package o

import android.content.Context
import android.view.View

import kotlinx.coroutines.launch

class ItemListView(
  val pager: PagerBase<*, *>,
  val identifier: String,
  private val allowEmpty: Boolean,
  private val minCount: Int,
  private val maxCount: Int,
  val name: String?,
  behavior: ItemBehavior?,
  enabled: EnabledRule?,
  delegate: PagerDelegate?,
  eventHandlers: List<EventType>?,
  filters: List<Filter>?,
  internal val itemsState: FlowHolder<FormModel.Form>,
  internal val stateIndex: FlowHolder<FormModel.State>,
  config: FormConfig,
  fields: FieldSet,
) : PagerBase<View, PagerBase.Item>(
  kind = PagerKind.CHECKBOX_CONTROLLER,
  behavior = behavior,
  enabled = enabled,
  delegate = delegate,
  eventHandlers = eventHandlers,
  filters = filters,
  config = config,
  fields = fields,
) {

  constructor(
    spec: ItemListSpec,
    pager: PagerBase<*, *>,
    itemsState: FlowHolder<FormModel.Form>,
    stateIndex: FlowHolder<FormModel.State>,
    config: FormConfig,
    fields: FieldSet,
  ): this(
    pager,
    spec.identifier,
    spec.allowEmpty,
    spec.minCount,
    spec.maxCount,
    spec.name,
    spec.behavior,
    spec.enabled,
    spec.delegate,
    spec.eventHandlers,
    spec.filters,
    itemsState,
    stateIndex,
    config,
    fields,
  )

  /**
   * Each launch runs its collect until scope is cancelled or the flow ends, so both collectors
   * stay active together.
   */
  init {
    scope.launch {
      stateIndex.flow.collect(ItemsCollector(this@ItemListView, eventHandlers))
    }
    scope.launch {
      itemsState.flow.collect(FormCollector(this@ItemListView))
    }
  }

  override fun createView(
    context: Context,
    params: ChildViewParams,
  ): View {
    return pager.buildView(context, params)
  }

  // Valid when the count lies within [minCount, maxCount], or when nothing is selected and allowEmpty is true.
  internal fun countMatches(set: Set<Tag>): Boolean {
    val c = set.size
    val min = c >= minCount
    val max = c <= maxCount
    // For example, with minCount 1, maxCount 3 and allowEmpty true, sizes 0 to 3 pass and size 4
    // fails. With allowEmpty false, size 0 also fails.
    val emp = c == 0 && allowEmpty
    return (max && min) || emp
  }
}
