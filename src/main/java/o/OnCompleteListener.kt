/*
 * Layout ids chosen per item class select which holder is created, and each holder receives its
 * item through onBind. Dropdown picks pass through select, but quantity changes reach
 * onOptionChanged directly. Private row classes adapt the generated bindings to the host
 * interfaces the holders expect. CustomisationDiffCallback compares items when a new list is
 * submitted.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import app.CustomisationViewHolder
import app.DropdownHost
import app.HeaderHost
import app.OptionDropdown
import app.QuantityPickerHost
import com.jaldara.at.R
import com.jaldara.emea.databinding.ItemCustomisationDropdownBinding
import com.jaldara.emea.databinding.ItemCustomisationHeaderBinding
import com.jaldara.emea.databinding.ItemCustomisationQuantityBinding
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

/**
 * The customisation dialog's list: the headers of an option group's sub-categories and their
 * options, as dropdowns and quantity rows. An option changed on a row is handed to
 * [onOptionChanged] with the row's position, as the option with the new choice; the dialog then
 * submits the list again. [withDescription] gives the rows their accessibility ids.
 */
class OnCompleteListener(
    private val onOptionChanged: (CustomisationViewData, Int) -> Unit,
    private val withDescription: Boolean
) : ListAdapter<Any, CustomisationViewHolder>(CustomisationDiffCallback()) {

    /** The size of the product the options are for. */
    var productSize: String = ""
        /**
         * Only this class can assign productSize directly; callers outside it go through
         * setProductSize.
         */
        private set

    fun setProductSize(size: String) {
        productSize = size
    }

    /**
     * The layout id doubles as the view type, so onCreateViewHolder switches on the same
     * constants. An item of any other class throws here, before a holder is created.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CustomisationViewData.Header -> R.layout.item_customisation_header
        is CustomisationViewData.ProductOption.Dropdown -> R.layout.item_customisation_dropdown
        is CustomisationViewData.ProductOption.QuantityPicker -> R.layout.item_customisation_quantity
        else -> throw IllegalStateException("This item is not supported by the customisation dialog.")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomisationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // getItemViewType only returns the three layout ids or throws, so the else branch always
        // receives the quantity layout.
        return when (viewType) {
            R.layout.item_customisation_header ->
                CustomisationViewHolder.HeaderViewHolder(HeaderRow(ItemCustomisationHeaderBinding.inflate(inflater, parent, false)), withDescription, null)
            R.layout.item_customisation_dropdown -> {
                // lateinit lets the click lambda refer to the holder it is passed into.
                // bindingAdapterPosition is read at click time, so it follows moves that happened
                // after binding.
                lateinit var holder: CustomisationViewHolder.DropdownViewHolder
                holder = CustomisationViewHolder.DropdownViewHolder(
                    DropdownRow(ItemCustomisationDropdownBinding.inflate(inflater, parent, false)),
                    { item, index -> select(item as CustomisationViewData.ProductOption.Dropdown, index, holder.bindingAdapterPosition) },
                    notifyOnlyOnItemClick = true
                )
                holder
            }
            else -> CustomisationViewHolder.QuantityPickerViewHolder(
                QuantityRow(ItemCustomisationQuantityBinding.inflate(inflater, parent, false)),
                { picker, position -> onOptionChanged(picker, position) },
                withDescription
            )
        }
    }

    override fun onBindViewHolder(holder: CustomisationViewHolder, position: Int) {
        // The cast holds because getItemViewType has already thrown for any item outside the three
        // supported classes.
        holder.onBind(getItem(position) as CustomisationViewData)
    }

    override fun onViewRecycled(holder: CustomisationViewHolder) {
        holder.unbind()
    }

    /** The dropdown with its option at [index] chosen, unless that is the one chosen already. */
    private fun select(dropdown: CustomisationViewData.ProductOption.Dropdown, index: Int, position: Int) {
        // getOrNull returns null for a negative index or one past the end, which ends the call.
        // For example, index 3 with three options does nothing.
        val option = dropdown.options.getOrNull(index) ?: return
        // NO_POSITION means the row no longer has an adapter position, for example while it is
        // being removed, so there is no position to report.
        if (option == dropdown.selectedOption || position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return
        // copy leaves the listed item as it was. The caller receives a new dropdown in which only
        // selectedOption differs.
        onOptionChanged(dropdown.copy(selectedOption = option), position)
    }

    private class HeaderRow(private val binding: ItemCustomisationHeaderBinding) : HeaderHost {
        override val label: TextView get() = binding.headerLabel
        override val action: Button get() = binding.headerAction

        override fun frame(): View = binding.root
    }

    private class DropdownRow(private val binding: ItemCustomisationDropdownBinding) : DropdownHost {
        override val dropdown = OptionDropdown(binding.dropdown)

        override fun root(): View = binding.root
    }

    private class QuantityRow(private val binding: ItemCustomisationQuantityBinding) : QuantityPickerHost {
        override val label: TextView get() = binding.quantityLabel
        override val text: TextView get() = binding.quantityText
        override val minus: View get() = binding.quantityMinus
        override val plus: View get() = binding.quantityPlus

        override fun container(): View = binding.root
    }
}
