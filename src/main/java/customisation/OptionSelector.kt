package customisation

import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

/**
 * Selects the dropdown option at the given index and reports the change
 * through the view holder's callbacks.
 */
class OptionSelector internal constructor(
    private val dropdown: CustomisationViewData.ProductOption.Dropdown,
    private val completed: CustomisationAdapter.DropdownViewHolder,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        selectOption(index)
    }

    fun selectOption(index: Int) {
        // An index outside the options list throws rather than being ignored.
        val newOption = dropdown.options().getOrNull(index)
            ?: throw IllegalStateException("newOption null")
        // Reselecting the current option reports nothing.
        if (dropdown.selectedOption() == newOption) return
        val updated = dropdown.copy(selectedOption = newOption)
        // Some dropdowns only report the chosen value instead of the whole updated dropdown
        if (completed.isPrimaryKey(dropdown.observerKey())) {
            // A null primary callback means nothing is reported; the generic item callback is
            // never used for primary keys.
            completed.onPrimaryOptionSelected?.invoke(newOption.value())
            return
        }
        if (completed.isSecondaryKey(dropdown.observerKey())) {
            completed.onSecondaryOptionSelected?.invoke(newOption.value())
        } else {
            completed.itemSelectedCallback(updated, completed.bindingAdapterPosition)
        }
    }
}
