/*
 * Turns a saved favourite, with its optional product details and its customisations, into view
 * data. Each customisation becomes a DTO, and the title parts come from the product's name
 * mapping, default addend and first two nutrients. When the product is null, the mapping is null
 * and every title part is an empty string.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.FavouriteProductId
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationDTO
import com.jaldara.emea.order_kmm.data.vo.ProductId

data class FavouriteProduct (
    val productId: FavouriteProductId,
    val contentsFlag: ProductId,
    @JvmField val name: String = "",
    val product: ProductDetails?,
    val customisations: List<FavouriteCustomisation> = emptyList(),
) {
    fun toViewData(): FavouriteProductViewData {
        // The DTO list keeps the customisations' order. The last constructor argument is mapped
        // from this same list, so the two lists stay index-aligned.
        val customisationViewDataList = customisations.map {
            ProductCustomisationDTO(
                it.translation(),
                it.option(),
                it.getPosition(),
                it.code()
            )
        }

        val mapping = product?.nameMapping()
        val titleDefaultAddent = product?.titleDefaultAddend() ?: ""
        // For example, a product without nutritional data yields an empty string for both addend
        // values.
        val titleAddend1 = product?.nutritionalData()?.firstNutrient()?.formattedValue() ?: ""
        val titleAddend2 = product?.nutritionalData()?.secondNutrient()?.formattedValue() ?: ""

        return FavouriteProductViewData(
            productId,
            TranslationMapper.toTranslationDTO(mapping),
            titleDefaultAddent,
            titleAddend1, 
            titleAddend2, 
            contentsFlag, 
            name, 
            customisationViewDataList,
            customisationViewDataList.map { it.getCustomisationValue() }
        )
    }
}
