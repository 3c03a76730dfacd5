/*
 * Models a nested group of product options and converts it into a customisation category for
 * display. Each child group becomes a sub-category holding all options from its whole subtree, and
 * the group's own direct options form one more sub-category placed last.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

data class ProductGroup(val name: TranslationDTO, val groups: List<ProductGroup>, val options: List<ProductOptionItem>) {

    /**
     * Recursive: direct options first, then each child's options in depth-first order.
     */
    val allOptions: List<ProductOptionItem>
        get() = options + groups.flatMap { it.allOptions }

    fun toCategory(): CustomisationViewData.ProductOptionCategory {
        val subCategories = groups.map { it.subCategory(true) } +
            if(options.isNotEmpty()) {
                listOf(subCategory(false))
            } else {
                emptyList()
            }

        return CustomisationViewData.ProductOptionCategory(
            id = PinnedHttpClientFactory().newId(),
            name = this.name,
            subCategories = if(subCategories.size == 1) {
                // A lone sub-category is shown without its own name
                subCategories.map { it.copy(name = null) }
            } else {
                subCategories
            }
        )
    }

    private fun subCategory(allOptions: Boolean): CustomisationViewData.ProductOptionCategory.SubCategory {
        // mapNotNull drops options whose toProductOption gives null, so a sub-category can end up
        // empty.
        val options = (if(allOptions) this.allOptions else this.options).mapNotNull { it.toProductOption() }

        return CustomisationViewData.ProductOptionCategory.SubCategory(
            id = PinnedHttpClientFactory().newId(),
            name = this.name,
            options = options
        )
    }
}
