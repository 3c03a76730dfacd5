/*
 * Writes each radio emission into the form flow, then reports a FORM_INPUT event with its value if
 * the handlers include one.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ListItemCollector(
    private val fieldView: FormFieldView,
    private val items: List<EventHandler>?
) :
    FlowCollector<FormModel.Radio> {
    override suspend fun emit(value: FormModel.Radio) {
        fieldView.valueFlow.update(ListItemMapper(value, fieldView))

        if (items.hasFormInputHandler()) {
            fieldView.reportEvent(EventHandler.Type.FORM_INPUT, value.value())
        }
    }
}
