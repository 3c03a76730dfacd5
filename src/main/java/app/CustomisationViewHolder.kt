/*
 * Binds customisation list rows for a RecyclerView: dropdown options, section headers, category
 * summaries, a plain frame and quantity pickers, each a subclass of one sealed holder. Every
 * holder gets its views from a host object, checks that the bound item is the subtype it expects,
 * and logs through ErrorLog and stops if it is not. Holders only draw state and send user changes
 * to the lambdas passed in at construction; they never change the bound item. New data comes back
 * through a later bind. The dropdown and quantity holders attach their click listeners only after
 * drawing the current state.
 */
package app

import androidx.recyclerview.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

import o.CardViewHolder
import o.ErrorLog
import o.Toolbar

/**
 * Sealed so the adapter can build and match on this fixed set of row holders, all typed to
 * CustomisationViewData.
 */
sealed class CustomisationViewHolder(@JvmField val rootView: View) : CardViewHolder<CustomisationViewData>(rootView) {


    /**
     * Shows one Dropdown option as a picker. Every selection goes to onOptionSelected, and SIZE
     * and BEAN selections also go to their own optional callback.
     */
    class DropdownViewHolder(
        val host: DropdownHost,
        private val onOptionSelected: (CustomisationViewData, Int) -> Unit,
        private val onSingleOptionSelected: ((String) -> Unit)? = null,
        private val onOptionChanged: ((String) -> Unit)? = null,
        private val notifyOnlyOnItemClick: Boolean
    ) : CustomisationViewHolder(host.root()) {
        private val context = host.root().context
        /**
         * SIZE rows call onSingleOptionSelected and hide when there are fewer than two options.
         */
        private val isSingleOptionType: (CustomisationViewData.ProductOption.Dropdown.DropdownType) -> Boolean =
            { type -> type == CustomisationViewData.ProductOption.Dropdown.DropdownType.SIZE }
        /**
         * BEAN rows call onOptionChanged and hide the same way as SIZE rows.
         */
        private val isBeanType: (CustomisationViewData.ProductOption.Dropdown.DropdownType) -> Boolean =
            { type -> type == CustomisationViewData.ProductOption.Dropdown.DropdownType.BEAN }

        /**
         * Public so callers can recolour the selected item again when the requirement state
         * changes, without a full rebind.
         */
        @JvmField
        val updateSelectedItemColor: (CustomisationViewData.ProductOption) -> Unit = { option ->
            if (option.isRequired()) {
                host.dropdown.setSelectedItemColor(Util.getColor(context, R.color.option_required))
            } else {
                host.dropdown.setSelectedItemColor(Util.getColor(context, R.color.option_selected))
            }
        }

        /**
         * The order matters: show or hide the row, set the items with a no-op listener in place,
         * colour them, then attach the real listener.
         */
        override fun onBind(item: CustomisationViewData) {

            val validatedItem: CustomisationViewData.ProductOption.Dropdown =
                if (item is CustomisationViewData.ProductOption.Dropdown) {
                    item
                } else {
                    ErrorLog.Companion.log("item null")
                    return
                }

            // A single SIZE or BEAN choice leaves nothing to pick, so the row is hidden
            val shouldHideItem: Boolean =
                when {
                    // For example, a BEAN row with one option is hidden. A MODIFIER row with one
                    // or zero options is still shown.
                    validatedItem.options().size >= 2 -> false
                    isSingleOptionType(validatedItem.type()) -> true
                    isBeanType(validatedItem.type()) -> true
                    else -> false
                }

            if (!shouldHideItem) {
                // Recycled views may still hold the 0x0 params from hideItem, so full-width,
                // wrap-height params are set again each time.
                ViewUtils.show(itemView)
                itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                hideItem()
            }

            // MODIFIER rows use the item's own title. SIZE and BEAN use fixed string resources.
            val fixedString = when (validatedItem.type()) {
                CustomisationViewData.ProductOption.Dropdown.DropdownType.MODIFIER -> {
                    validatedItem.title().value()
                }
                CustomisationViewData.ProductOption.Dropdown.DropdownType.SIZE -> {
                    host.dropdown.context.getString(R.string.size_title)
                }
                CustomisationViewData.ProductOption.Dropdown.DropdownType.BEAN -> {
                    host.dropdown.context.getString(R.string.bean_title)
                }
            }

            val labelList = validatedItem.options().map { option ->
                CustomisationViewData.ProductOption.Dropdown.Option.toLabel(option)
            }

            // This is null when no option is selected. Only the first selected option counts.
            val defaultPos: Int? = ListUtil.indexOfFirstOrNull(validatedItem.options()) { option ->
                validatedItem.isSelected(option)
            }
            // Replaces any listener from an earlier bind with a no-op before setItems runs. If
            // setItems reports a selection, it does not reach the previous item's callbacks.
            host.dropdown.setOnItemClickedListener { }
            host.dropdown.setItems( labelList,
                fixedString,
                defaultPos,
                notifyOnlyOnItemClick
            )
            updateSelectedItemColor(validatedItem)

            // The label is mapped back to a position by comparing converted labels. Duplicate
            // labels give the first match, and a label with no match gives -1, which is still
            // passed on.
            host.dropdown.setOnItemClickedListener { label ->
                val pos = validatedItem.options().indexOfFirst { option ->
                    CustomisationViewData.ProductOption.Dropdown.Option.toLabel(option) == label
                }
                when {
                    // MODIFIER rows match neither case, so only onOptionSelected fires for them.
                    isSingleOptionType(validatedItem.type()) -> onSingleOptionSelected?.invoke(label.toString())
                    isBeanType(validatedItem.type()) -> onOptionChanged?.invoke(label.toString())
                }
                onOptionSelected(validatedItem, pos)
            }
        }

        /**
         * Hiding alone would leave an empty gap in the list. Zero-size layout params collapse the
         * row.
         */
        private fun hideItem() {
            ViewUtils.hide(itemView)
            itemView.layoutParams =
                    RecyclerView.LayoutParams(0, 0)
        }


        /**
         * Stops a recycled view from reporting clicks against the item it showed before.
         */
        override fun unbind() {
            super.unbind()
            host.dropdown.setOnItemClickedListener { }
        }
    }


    /**
     * Shows a header label and an action button that is active only for selectable headers.
     */
    class HeaderViewHolder(
        itemView: View,
        private val withDescription: Boolean,
        private val onClick: (() -> Unit)?
    ) : CustomisationViewHolder(itemView) {

        /**
         * These are set only by the secondary constructors. A holder built with the primary
         * constructor alone would fail in onBind when it first reads them.
         */
        lateinit var label: TextView
        lateinit var actionButton: Button

        constructor(
            host: HeaderHost,
            withDescription: Boolean,
            onClick: (() -> Unit)?
        ) : this(host.frame(), withDescription, onClick) {
            label = host.label
            actionButton = host.action
        }

        constructor(
            host: HeaderRowHost,
            withDescription: Boolean,
            onClick: (() -> Unit)? = null
        ) : this(host.frame(), withDescription, onClick) {
            label = host.label
            actionButton = host.action
        }

        override fun onBind(item: CustomisationViewData) {
            val model = (item as? CustomisationViewData.Header)
                ?: return ErrorLog.Companion.log(
                        "item could not be cast to Header"
                )
            // A translation that is non-empty wins. Otherwise the resource is resolved, and the
            // text can still be null, which disables the label.
            val text = TextUtil.nullIfEmpty(model.translation()?.value())
                ?: model.resource()?.let { Util.resolveText(label.context, it) }
            label.text = text
            ViewUtils.setEnabledIf(label) { !text.isNullOrEmpty() }

            if (withDescription) {
                ViewUtils.setDescription(label, "Header $text")
            }

            // The colour, the enabled state and the click check all come from isSelectable, so
            // they stay in step.
            val colorId = if (!model.isSelectable()) {
                R.color.header_action_inactive
            } else {
                R.color.header_action_active
            }
            actionButton.setTextColor(Toolbar.getColor(actionButton.context, colorId))
            actionButton.setOnClickListener { invokeOnClick(model) }
            ViewUtils.setEnabledIf(actionButton) { model.isSelectable() }
        }

        private fun invokeOnClick(header: CustomisationViewData.Header) {
            // Checked again at click time, so a non-selectable header never calls onClick even if
            // the button reacts to a click.
            if (!header.isSelectable()) return
            onClick?.invoke()
        }
    }

    /**
     * Shows a category's title and a coloured summary of its options. Tapping the summary reports
     * the category with the caller's key.
     */
    class CategoryViewHolder(
        private val host: CategoryHost,
        private val onCategoryChanged: ((CustomisationViewData.ProductOptionCategory, String) -> Unit),
        private val withDivider: Boolean
    ) : CustomisationViewHolder(host.container()) {
        private val context = host.container().context

        /**
         * This is called instead of onBind, so the key travels with each bind and is handed back
         * through onCategoryChanged.
         */
        fun bindCategory(item: CustomisationViewData?, key: String) {
            val category = (item as? CustomisationViewData.ProductOptionCategory)
                ?: return ErrorLog.Companion.log(
                        "item could not be cast to Category"
                )

            val sumText = SpannableStringBuilder()

            // Options of all subcategories are flattened, and those with blank translations are
            // dropped. Only non-required defaults and required options are listed; any other
            // option is left out.
            category.subCategories()
                .flatMap { subCategory ->
                    subCategory.options()
                }.filter {
                    !TextUtil.isBlankOrNull(it.translation()?.value())
                }.forEach { option ->
                    if (option.isDefault() && !option.isRequired()) {
                        val color = Util.getColor(context, R.color.option_default)
                        val colorSpan = ForegroundColorSpan(color)
                        // Each span covers the option text plus its newline. For example, default
                        // A, required B and plain C give "A\nB" with A in the default colour and B
                        // in the required colour.
                        val start = sumText.length

                        sumText.append(option.translation()?.value() ?: "")
                                .append("\n")
                        sumText.setSpan(colorSpan, start, sumText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    } else if (option.isRequired()) {
                        val color = Util.getColor(context, R.color.option_required)
                        val colorSpan = ForegroundColorSpan(color)
                        val start = sumText.length

                        sumText.append(option.translation()?.value() ?: "")
                                .append("\n")
                        sumText.setSpan(colorSpan, start, sumText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }

            val text = category.title().value()
            host.title.setHint(text)

            // Removes the newline after the last listed option, so the text field gets no empty
            // trailing line.
            val fixedValue = SpannableStringBuilder(
                    sumText.trimEnd('\n')
            )
            host.text.setText(fixedValue)
            if (withDivider) {
                ViewUtils.setDescription(host.text, text)
            }
            host.text.setOnClickListener { onCategoryChanged(category, key) }

            // A category with no subcategories shows its summary but is disabled.
            ViewUtils.setEnabledIf(host.clickable.root()) { category.subCategories().isNotEmpty() }
        }
    }


    /**
     * Holds a static frame. It has no bind logic of its own.
     */
    class FrameViewHolder(host: FrameHost) : CustomisationViewHolder(host.frame())


    /**
     * Shows a count with plus and minus buttons. Each change is sent as a changed copy of the
     * picker with this row's adapter position.
     */
    class QuantityPickerViewHolder(
        val host: QuantityPickerHost,
        private val onQuantityChanged: (CustomisationViewData.ProductOption.QuantityPicker, Int) -> Unit,
        private val withDescription: Boolean
    ) : CustomisationViewHolder(host.container()) {
        private val context = host.container().context

        @JvmField
        val updateQuantityColor: (CustomisationViewData.ProductOption) -> Unit = { option ->
            val colorId = if (option.isRequired()) R.color.option_required else R.color.option_default
            host.text.setTextColor(Util.getColor(context, colorId))
        }

        override fun onBind(item: CustomisationViewData) {
            val quantityPicker = (item as? CustomisationViewData.ProductOption.QuantityPicker)
                ?: return ErrorLog.Companion.log(
                        "item could not be cast to QuantityPicker"
                )
            // Sets the colour first so the count-0 branch below can override it with the empty
            // colour.
            updateQuantityColor(quantityPicker)

            val text = quantityPicker.label().value()
            // For example, count 2 and label "Shot" give "2 Shot".
            val description = quantityPicker.count().toString() + ' ' + quantityPicker.label()
                    .value()

            host.let {
                // The branches are checked in order, so 0 wins over min, and min wins over max.
                // With min equal to max, the minus button is hidden and plus stays visible.
                when (quantityPicker.count()) {
                    0 -> {
                        ViewUtils.invisible(it.label)
                        ViewUtils.invisible(it.minus)
                        ViewUtils.show(it.plus)
                        it.text.text = text
                        it.text.setTextColor(Util.getColor(context, R.color.quantity_empty))
                    }
                    quantityPicker.min() -> {
                        it.label.text = text
                        ViewUtils.show(it.label)
                        ViewUtils.invisible(it.minus)
                        ViewUtils.show(it.plus)
                        it.text.text = description
                    }
                    quantityPicker.max() -> {
                        it.label.text = text
                        ViewUtils.show(it.label)
                        ViewUtils.show(it.minus)
                        ViewUtils.invisible(it.plus)
                        it.text.text = description
                    }
                    else -> {
                        it.label.text = text
                        ViewUtils.show(it.label)
                        ViewUtils.show(it.minus)
                        ViewUtils.show(it.plus)
                        it.text.text = description
                    }
                }
            }
            if (withDescription) {
                ViewUtils.setDescription(host.text, text)
                ViewUtils.setDescription(host.minus, "$text Decrement")
                ViewUtils.setDescription(host.plus, "$text Increment")
            }
            // The listeners capture this bind's picker, so each click computes from the count
            // shown at bind time.
            host.minus.setOnClickListener {
                decrement(quantityPicker)
            }

            host.plus.setOnClickListener{
                increment(quantityPicker)
            }

        }


        /**
         * From a count of 0, the first tap jumps to selected() instead of 1. After that, each tap
         * adds 1 while the count is below max.
         */
        private fun increment(quantityPicker: CustomisationViewData.ProductOption.QuantityPicker) {
            // A max of -1 puts no upper limit on the count
            if (quantityPicker.count() != 0 &&
                    !(quantityPicker.count() in 1 until quantityPicker.max()) &&
                    quantityPicker.max() != -1) {
                return
            }
            val modifiedQuantityPicker = quantityPicker.copy(
                    count = if (quantityPicker.count() == 0) quantityPicker.selected()
                            else quantityPicker.count().inc()
            )
            // If the holder is no longer bound to an adapter position, bindingAdapterPosition is
            // RecyclerView.NO_POSITION.
            onQuantityChanged(modifiedQuantityPicker, bindingAdapterPosition)
        }

        private fun decrement(quantityPicker: CustomisationViewData.ProductOption.QuantityPicker) {
            // For example, with min 1 a count of 2 goes to 1, but a count of 1 sends nothing.
            if (quantityPicker.count() > quantityPicker.min() && quantityPicker.count() != 0) {
                val modifiedQuantityPicker = quantityPicker.copy(
                        count = quantityPicker.count().dec()
                )
                onQuantityChanged(modifiedQuantityPicker, bindingAdapterPosition)
            }
        }
    }
}
