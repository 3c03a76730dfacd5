/*
 * Builds a RadioInput field from one radio model and the view's scope, then puts it into the form
 * with withField.
 */
package o

internal class ListItemMapper(
    private val item: FormModel.Radio,
    private val fieldView: FormFieldView
) :
    (FormModel.Form) -> FormModel.Form {
    override fun invoke(it: FormModel.Form): FormModel.Form {
        val id = item.identifier()
        val value = item.value()
        // In list mode a null value gives false, while outside list mode it is always true.
        val isPresent = item.value() != null || !fieldView.isListMode
        val scope = fieldView.scope
        val stateValue = item.stateValue()

        return it.withField(
            FormField.RadioInput(
                id,
                value,
                isPresent,
                scope,
                stateValue
            )
        )
    }

}
