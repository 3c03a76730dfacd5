package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.at.R
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

/**
 * The product detail screen's customisation list: one row per option group, showing the option
 * chosen. A tap on an editable list opens the group's customisation (a group of sub-categories),
 * or chooses the group's next option (the sizes); on a list that may not be edited yet (no store
 * picked) it asks for a store instead.
 */
class OnTokenCanceledListener(
    private val onStorePrompt: () -> Unit,
    private val onOptionSelected: (String) -> Unit,
    private val onExtraSelected: (String) -> Unit,
    private val onCategoryOptionSelected: (CustomisationViewData.ProductOptionCategory, String) -> Unit,
    private val onCustomisationClicked: (CustomisationViewData, Int) -> Unit,
    val isEditable: Boolean
) : RecyclerView.Adapter<OnTokenCanceledListener.Holder>() {

    private var items: List<CustomisationViewData> = emptyList()

    /** The rows shown now. */
    val currentList: List<CustomisationViewData> get() = items
    private val chosen = mutableMapOf<String, String>()

    /** The size of the product shown, which a group's customisation is for. */
    private var sizeId: String = ""

    /** True once the user has chosen an option since the list was last submitted. */
    var isModified: Boolean = false
        private set

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.customisation_name)!!
        val value: TextView = view.findViewById<TextView>(R.id.customisation_value)!!
    }

    /**
     * Shows [customisations] of the size [sizeId] in category [categoryId]. A choice made before
     * stays while its group still offers it with the same selection (the same product shown again,
     * e.g. in another size); other choices are dropped.
     */
    fun b006300630063c0063c(customisations: List<CustomisationViewData>, sizeId: String, categoryId: String) {
        val before = items.filterIsInstance<CustomisationViewData.ProductOptionCategory>().associateBy { it.id }
        val kept = customisations.filterIsInstance<CustomisationViewData.ProductOptionCategory>().filter { group ->
            before[group.id]?.selectedSku == group.selectedSku && group.options.any { it.sku == chosen[group.id] }
        }.map { it.id }
        chosen.keys.retainAll(kept.toSet())
        this.sizeId = sizeId
        items = customisations
        isModified = chosen.isNotEmpty()
        notifyDataSetChanged()
    }

    /** Draws the rows again. */
    fun IPackageStatsObserver() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_customisation, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        if (item !is CustomisationViewData.ProductOptionCategory) return
        val sku = chosen[item.id] ?: item.selectedSku
        holder.name.text = item.name
        holder.value.text = if (item.subCategories.isEmpty()) item.options.firstOrNull { it.sku == sku }?.name ?: "" else summary(item)
        holder.itemView.setOnClickListener {
            onCustomisationClicked(item, holder.bindingAdapterPosition)
            if (!isEditable) {
                onStorePrompt()
                return@setOnClickListener
            }
            if (item.subCategories.isNotEmpty()) return@setOnClickListener onCategoryOptionSelected(item, sizeId)
            if (item.options.isEmpty()) return@setOnClickListener
            val next = item.options[(item.options.indexOfFirst { it.sku == sku } + 1) % item.options.size]
            chosen[item.id] = next.sku
            isModified = true
            // A group with a single option adds it as an extra; otherwise it replaces the choice.
            if (item.options.size == 1) onExtraSelected(next.sku) else onOptionSelected(next.sku)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    /** What a group of sub-categories has chosen: each dropdown's option and each option counted. */
    private fun summary(item: CustomisationViewData.ProductOptionCategory): String =
        item.subCategories.flatMap { it.options }.mapNotNull { option ->
            when (option) {
                is CustomisationViewData.ProductOption.Dropdown -> option.selectedOption?.name
                is CustomisationViewData.ProductOption.QuantityPicker -> option.name?.text?.takeIf { option.count > 0 }
            }
        }.joinToString(", ")
}
