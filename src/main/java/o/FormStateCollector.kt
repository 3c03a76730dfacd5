/*
 * Copies the state of each emitted form into the radio flow through FormStateMapper.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class FormStateCollector(private val fieldView: FormFieldView) :
    FlowCollector<FormModel.Form> {
    override suspend fun emit(value: FormModel.Form) {
        fieldView.listFlow.update(FormStateMapper(value))
    }
}
