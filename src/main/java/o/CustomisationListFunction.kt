/*
 * Resolves an index to a flat list of customisation entities by looking it up in two read-only
 * maps. The class only forwards to a recursive helper, so that it can be passed as a (Int) -> List
 * function.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationEntity
import com.jaldara.emea.order_kmm.data.vo.ProductDTO

internal class CustomisationListFunction(
    private val customisationsMap: Map<Int, Pair<ProductDTO, ProductCustomisationEntity>>,
    private val groupsMap: Map<Int, ProductDTO>
) : ((Int) -> List<ProductCustomisationEntity>) {
    override fun invoke(index: Int): List<ProductCustomisationEntity> {
        return getCustomisationList(customisationsMap, groupsMap, index)
    }
}

// Uses the customisation's own list if there is one, otherwise collects the lists of the group's children.
private fun getCustomisationList(
    customisationsMap: Map<Int, Pair<ProductDTO, ProductCustomisationEntity>>,
    groupsMap: Map<Int, ProductDTO>,
    index: Int
): List<ProductCustomisationEntity> {
    // A customisation entry wins over a group entry for the same index, and an index found in
    // neither map yields an empty list.
    return (
        customisationsMap[index]?.second?.run {
            CustomisationMapper.customisationsOf(this)
        } ?: (
            groupsMap[index]?.childIds()
                ?.map { getCustomisationList(customisationsMap, groupsMap, it) }
                ?.flatten()
            )
        ) ?: listOf()
}
