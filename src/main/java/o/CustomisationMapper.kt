package o

import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationEntity

/** The customisations a sub-group lists for one customisation entry: the entry itself. */
object CustomisationMapper {
    fun customisationsOf(customisation: ProductCustomisationEntity): List<ProductCustomisationEntity> = listOf(customisation)
}
