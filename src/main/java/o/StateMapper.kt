/*
 * Replaces the item's centered title with the owner's key, contact and listener plus the checked
 * value.
 */
package o

class StateMapper(
    private val owner: CheckboxField,
    private val checked: Boolean,
) : (FormModel.Item) -> FormModel.Item {

    override fun invoke(item: FormModel.Item): FormModel.Item {
        return item.withTitleCentered(
            title =
                TitleCentered.Info(
                    name = owner.stateIndex,
                    enabled = checked || !owner.locked,
                    checked = checked,
                    valueType = owner.contact,
                    listener = owner.clickListener
                )
        )
    }
}
