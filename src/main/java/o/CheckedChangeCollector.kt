/*
 * Renders each form model item the holder emits by passing the item's view to the owning
 * CheckboxField's render.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CheckedChangeCollector(private val owner: CheckboxField) : FlowCollector<FormModel.Item> {

  override suspend fun emit(value: FormModel.Item) {
    applyState(value)
  }

  private suspend fun applyState(item: FormModel.Item) {
    owner.render(item.view)
  }
}
