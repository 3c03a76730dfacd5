package o

import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationEntity
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

/**
 * The customisations a sub-group lists for one customisation entry: the entry itself; and the
 * customisation dialog's options, taken back into their option group or reset.
 */
object CustomisationMapper {
    fun customisationsOf(customisation: ProductCustomisationEntity): List<ProductCustomisationEntity> = listOf(customisation)

    /**
     * [category] with each option of its sub-categories replaced by the option of the same id in
     * [options] (the dialog's rows as edited); the first of duplicate ids wins.
     */
    fun mergeCategory(options: List<Any>, category: CustomisationViewData.ProductOptionCategory): CustomisationViewData.ProductOptionCategory {
        val edited = options.filterIsInstance<CustomisationViewData.ProductOption>()
        return category.copy(
            subCategories = category.subCategories.map { subCategory ->
                subCategory.copy(options = subCategory.options.map { option -> edited.firstOrNull { it.id == option.id } ?: option })
            }
        )
    }

    /** [options] with every option back at the product's default choice or count; headers stay. */
    fun resetOptions(options: List<CustomisationViewData>): List<CustomisationViewData> = options.map { option ->
        when (option) {
            is CustomisationViewData.ProductOption.Dropdown -> option.copy(selectedOption = option.defaultOption)
            is CustomisationViewData.ProductOption.QuantityPicker -> option.copy(count = option.defaultCount)
            else -> option
        }
    }
}
