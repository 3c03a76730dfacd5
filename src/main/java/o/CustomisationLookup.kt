/*
 * Looks up an index's customisation entity; invoking the instance calls findCustomisation.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationEntity
import com.jaldara.emea.order_kmm.data.vo.ProductDTO

class CustomisationLookup(
    private val customisationsMap: Map<Int, Pair<ProductDTO, ProductCustomisationEntity?>>,
) {
    operator fun invoke(index: Int) = findCustomisation(index)

    /**
     * Null when the index is absent or its pair holds no customisation.
     */
    fun findCustomisation(index: Int)= customisationsMap[index]?.second
}
