/*
 * Returns the radio model unchanged except stateChanged, which takes the form's formState().
 */
package o

internal class FormStateMapper(private val form: FormModel.Form) :
    (FormModel.Radio) -> FormModel.Radio {
    override fun invoke(it: FormModel.Radio): FormModel.Radio {
        return it.copy(stateChanged = form.formState())
    }
}
