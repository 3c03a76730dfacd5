@file:JvmName("PaymentDataRequest\$Builder")

package o

import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

/**
 * Builds the size dropdown, selecting the option whose id matches [selectedId]
 * and falling back to the first option when there is no match.
 */
fun sizeDropdown(
    sizes: List<SizeOption>,
    selectedId: String,
): CustomisationViewData.ProductOption.Dropdown {
    val options = sizes.map { it.toOption() }
    // An unmatched selectedId falls back to the first option. An empty sizes list throws
    // IllegalStateException rather than building an empty dropdown.
    val selected = options.firstOrNull { it.id == selectedId }
        ?: options.firstOrNull()
        ?: error("default option null")
    return CustomisationViewData.ProductOption.Dropdown(
        selected.id,
        TranslationDTO("Size"),
        selected,
        selected,
        options,
        CustomisationViewData.ProductOption.Dropdown.Type.SIZE,
    )
}
