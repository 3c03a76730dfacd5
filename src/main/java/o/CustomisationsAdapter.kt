/*
 * Shows a list of customisation rows (headers, option categories, dropdowns and quantity pickers),
 * choosing a view holder for each item type and handing each holder the caller's callbacks and the
 * edit flag. The differ matches rows by id and compares their contents by equality. Both
 * submitList and submitFiltered pass the list through updateHeaders, so every header's
 * hasSelectedOption shows whether any option in that list is selected. submitFiltered first
 * narrows the list with filterCategories.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData.ProductOption
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData.ProductOptionCategory
import o.CustomisationViewHolder.CategoryViewHolder
import o.CustomisationViewHolder.DropdownViewHolder
import o.CustomisationViewHolder.HeaderViewHolder
import o.CustomisationViewHolder.QuantityPickerViewHolder

class CustomisationsAdapter(
    private val onCancel: () -> Unit,
    private val onFirstSelected: (optionId: String) -> Unit,
    private val onSecondarySelected: (optionId: String) -> Unit,
    private val onOptionSelected: (categorySubCategories: ProductOptionCategory, optionId: String) -> Unit,
    private val onQuantityChanged: (customisationOption: CustomisationViewData, quantity: Int) -> Unit,
    private val isEditable: Boolean
) : ListAdapter<CustomisationViewData, CustomisationViewHolder>(
    object : DiffUtil.ItemCallback<CustomisationViewData>() {
        override fun areItemsTheSame(
            oldItem: CustomisationViewData,
            newItem: CustomisationViewData
        ): Boolean {
            // Matching by id lets an option whose state changed keep its row and be rebound,
            // rather than be removed and inserted again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CustomisationViewData,
            newItem: CustomisationViewData
        ): Boolean {
            // A header whose hasSelectedOption flips counts as changed, so it is rebound after
            // updateHeaders.
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: CustomisationViewData,
            newItem: CustomisationViewData
        ): Any? {
            // The default payload is null, so a changed row is rebound in full.
            return super.getChangePayload(oldItem, newItem)
        }
    }
) {

    override fun onBindViewHolder(holder: CustomisationViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds because getItemViewType maps categories to CATEGORY, which
        // onCreateViewHolder builds as a CategoryViewHolder.
        if (item is ProductOptionCategory) {
            (holder as CategoryViewHolder).bind(item, item.details.title)
        } else {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomisationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType, and any value it does not list throws.
        return when (viewType) {
            ResourceIds.Layout2.HEADER -> HeaderViewHolder(HeaderBinding.inflate(inflater, parent, false), isEditable, onCancel)
            ResourceIds.Layout2.CATEGORY -> CategoryViewHolder(
                CategoryBinding.inflate(inflater, parent, false),
                onOptionSelected,
                isEditable = isEditable
            )
            ResourceIds.Layout2.DROPDOWN -> DropdownViewHolder(
                DropdownBinding.inflate(inflater, parent, false),
                onQuantityChanged,
                onFirstSelected,
                onSecondarySelected,
                isEditable = isEditable
            )
            ResourceIds.Layout2.QUANTITY_PICKER -> QuantityPickerViewHolder(
                QuantityPickerBinding.inflate(inflater, parent, false),
                onQuantityChanged,
                isEditable = isEditable
            )
            else -> throw IllegalStateException("This viewType is not supported by customizations adapter.")
        }
    }

    // Divider items throw here, so a Divider must not appear in any submitted list.
    override fun getItemViewType(position: Int) =
        when (getItem(position)) {
            is CustomisationViewData.Header -> ResourceIds.Layout2.HEADER
            is ProductOptionCategory -> ResourceIds.Layout2.CATEGORY
            is ProductOption.Dropdown -> ResourceIds.Layout2.DROPDOWN
            is ProductOption.QuantityPicker -> ResourceIds.Layout2.QUANTITY_PICKER
            is CustomisationViewData.Divider -> throw IllegalStateException("Divider is not supported in customizations adapter.")
        }

    // A null list clears the adapter. Example: submitting five items while five are shown passes a
    // copy, and submitting three passes the list itself.
    override fun submitList(list: List<CustomisationViewData>?) {
        // A list of the same size is copied so that the differ treats it as a new list
        val adjustedList = if (list != null && list.size == currentList.size) list.toList() else list
        super.submitList(
            adjustedList?.updateHeaders()
        )
    }

    // Filtering runs before updateHeaders, so headers only count selections that survive the
    // filter. This skips the same-size copy made in submitList.
    fun submitFiltered(list: List<CustomisationViewData>?, query: String, categoryId: String) {
        val flattenedOptions =
            list?.filterCategories(query, categoryId)?.updateHeaders()
        super.submitList(flattenedOptions)
    }

    // Clearing and then resubmitting a copy makes the differ treat every row as new, so all rows
    // are rebound. Headers are not recalculated.
    fun refresh() {
        val listCopy = currentList.toList()
        super.submitList(null)
        super.submitList(listCopy)
    }

    fun List<CustomisationViewData>.updateHeaders(): List<CustomisationViewData> {
        // True if any option is selected directly, or inside any subcategory of any category.
        // Example: one selected option in a category's second subcategory sets hasSelectedOption
        // to true on every header.
        val hasSelection = any { data ->
            when(data) {
                is ProductOption -> data.isSelected
                is ProductOptionCategory -> data.subCategories.any { it.options.any { it.isSelected } }
                else -> false
            }
        }
        // Items other than headers are returned unchanged.
        return map { data ->
            when (data) {
                is CustomisationViewData.Header -> data.copy(hasSelectedOption = hasSelection)
                else -> data
            }
        }.toList()
    }

}
