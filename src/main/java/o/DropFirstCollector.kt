/*
 * Ignores the Boolean it receives and sends a TAP change notification to the owning field.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class DropFirstCollector(private val owner: CheckboxField) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    owner.notifyChange(CollapsedTitleTextAppearance.Trigger.TAP)
  }
}
