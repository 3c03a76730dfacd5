/*
 * Maps an index to a new group entity filled from the matching ProductDTO, or returns null when
 * groupsMap has no entry.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationEntity
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationGroupEntity
import com.jaldara.emea.order_kmm.data.vo.ProductDTO

internal class GroupFunction(
    private val groupsMap: Map<Int, ProductDTO>,
    private val customisationsMap: Map<Int, Pair<ProductDTO, ProductCustomisationEntity>>
) : ((Int) -> ProductCustomisationGroupEntity?) {
    override fun invoke(index: Int): ProductCustomisationGroupEntity? {
        return groupsMap[index]?.run {
            // updateFrom receives a SubGroupFunction built on the same two maps, so any index it
            // resolves uses the same data.
            ProductCustomisationGroupEntity().updateFrom(
                this,
                SubGroupFunction(groupsMap, customisationsMap)
            )
        }
    }
}
