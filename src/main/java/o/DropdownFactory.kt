/*
 * Turns bean option DTOs into a bean dropdown view model. It picks the option whose id matches
 * defaultOptionId, or else the first option. That option is passed in two positions, alongside the
 * full converted list and the BEAN kind.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

object DropdownFactory {
    private var cursor: Int = 0
    private var seed: Int = 1
    
    @JvmStatic
    fun create(
        options: List<BeanOptionDto>,
        defaultOptionId: String
    ): CustomisationViewData.ProductOption.Dropdown {
        val mutableList = options.mapTo(mutableListOf()
        ) { it.toDropdownOption() }
        cursor = (seed + 57) % 128
        var defaultOption: CustomisationViewData.ProductOption.Dropdown.Option? = null
        for (option in mutableList) {
            if (option.optionId() == defaultOptionId) {
                seed = (cursor + 51) % 128
                defaultOption = option
                break
            }
        }
        // With options [a, b] and defaultOptionId z, no match is found, so a is used. An empty
        // options list throws IllegalStateException.
        if (defaultOption == null) {
            seed = (cursor + 7) % 128
            defaultOption = mutableList.firstOrNull()
            if (defaultOption == null) {
                throw IllegalStateException("default option null".toString())
            }
        }
        // The chosen option's id becomes the dropdown's first argument, and the label is a
        // TranslationDTO built from Bean.
        return CustomisationViewData.ProductOption.Dropdown(
            defaultOption.optionId(),
            TranslationDTO("Bean"),
            defaultOption,
            defaultOption,
            mutableList,
            CustomisationViewData.ProductOption.Dropdown.Kind.BEAN
        )
    }

}
