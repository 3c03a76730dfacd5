/*
 * Returns the item with the displayed flag stored under the owner's stateIndex by withState.
 */
package o

class TitleSelectionMapper(
    private val owner: CheckboxField,
    private val displayed: Boolean,
) : (FormModel.Item) -> FormModel.Item {

    override fun invoke(item: FormModel.Item): FormModel.Item {
        return item.withState(owner.stateIndex, displayed)
    }
}
