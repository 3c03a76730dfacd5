package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each emitted [FormModel.State] into the owner's form state, together with whether its
 * selection count is valid, and reports a form input event when the event handlers call for it.
 */
internal class ItemsCollector(
  private val owner: ItemListView,
  private val eventHandlers: List<EventType>?,
) : FlowCollector<FormModel.State> {
  override suspend fun emit(value: FormModel.State) {
    owner.itemsState.update {
      // Validity is judged on the tags of this same emission.
      return@update add(FieldData.ItemState(value.name, value.tags, owner.countMatches(value.tags)))
    }
    // The stored state is updated before the event goes out.
    if (eventHandlers.isSatisfied()) {
      owner.dispatch(EventType.Kind.FORM_INPUT, value.tags.toList())
    }
  }
}
