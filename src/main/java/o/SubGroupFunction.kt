/*
 * Turns an index into a new sub-group entity. It is built either from a group with a
 * CustomisationListFunction over the same maps, or from a single customisation via withOption.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationEntity
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationSubGroupEntity
import com.jaldara.emea.order_kmm.data.vo.ProductDTO

internal class SubGroupFunction(
    private val groupsMap: Map<Int, ProductDTO>,
    private val customisationsMap: Map<Int, Pair<ProductDTO, ProductCustomisationEntity>>
) : ((Int) -> ProductCustomisationSubGroupEntity?) {
    override fun invoke(index: Int): ProductCustomisationSubGroupEntity? {
        // groupsMap is checked first, so an index present in both maps becomes a group-based
        // sub-group; an index in neither gives null.
        return (
            groupsMap[index]?.run {
                ProductCustomisationSubGroupEntity().updateFrom(
                    this,
                    CustomisationListFunction(customisationsMap, groupsMap)
                )
            } ?: (
                customisationsMap[index]?.second?.run {
                    ProductCustomisationSubGroupEntity().withOption(this)
                }
            )
            )
    }
}
