/*
 * Turns a flat DTO list into product entities. Maps keyed by parsed integer id are built for
 * option items, choice or counting customisations and groups, then each DTO with a product id is
 * mapped, with lambdas resolving ids from those maps.
 */
package productmapping

import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationEntity
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationOptionEntity
import com.jaldara.emea.order_kmm.data.vo.ProductDTO
import com.jaldara.emea.order_kmm.data.vo.ProductEntity

internal fun List<ProductDTO>.toEntityList(lastUpdateTime: Long): List<ProductEntity> {
    // Entries without a product id are customisation items, choices, counters or groups
    val options = this.filter { it.productId == null && it.type == "ITEM" }
        .associate { IdParser.toIntId(it.id) to ProductCustomisationOptionEntity().mapOptions(it) }

    val customisations = this.filter {
        it.type == "CHOICE" || it.type == "COUNTING"
    }.associate {
        // Each customisation keeps its source DTO, and associate keeps the last entry when ids
        // repeat.
        IdParser.toIntId(it.id) to (it to ProductCustomisationEntity().mapCustomisations(it) { key -> options[key] })
    }

    val groups = this.filter { it.type == "GROUP" }
        .associate { IdParser.toIntId(it.id) to it }

    val products = this.filter { it.productId != null }
    // A found group is paired with the whole customisation map, not just its own entries.
    return products.map {
        ProductEntity().toEntity(
            it,
            lastUpdateTime,
            { key -> customisations[key] },
            { key -> groups[key]?.let { group -> group to customisations } }
        )
    }
}
