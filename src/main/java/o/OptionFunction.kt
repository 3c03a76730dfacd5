/*
 * Looks an index up in a fixed option map, returning the stored entity itself or null when absent.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationOptionEntity

internal class OptionFunction(
    private val optionsMap: Map<Int, ProductCustomisationOptionEntity>
) : ((Int) -> ProductCustomisationOptionEntity?) {
    override fun invoke(index: Int): ProductCustomisationOptionEntity? {
        return optionsMap[index]
    }
}
