/*
 * Copies the items of each emitted form into the owner's stateIndex flow.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class FormCollector(
  private val owner: ItemListView,
) : FlowCollector<FormModel.Form> {
  override suspend fun emit(value: FormModel.Form) {
    owner.stateIndex.update { copy(items = value.items) }
  }
}
