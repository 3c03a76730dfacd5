/*
 * Writes each checkbox value into the model through StateMapper. If ContentScrim.isStateChecked
 * accepts the type, it also sends a FORM_INPUT notification with the value.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val owner: CheckboxField) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    owner.stateHolder.update(StateMapper(owner, value))
    if (ContentScrim.isStateChecked(owner.type)) {
      owner.notifyChange(CollapsedTitleTextAppearance.Trigger.FORM_INPUT, value)
    }
  }
}
