package common

import com.jaldara.emea.order_kmm.data.vo.ProductTranslationEntity
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO

/**
 * A product's customisation group as a transaction's info carries it: its translated name, its
 * sub-groups, and the customisations with their options.
 */
class CustomisationGroupDTO(
    val name: TranslationDTO,
    val groups: List<CustomisationGroupDTO>,
    val options: List<CustomisationOptionDTO>
)

/** One customisation (e.g. milk) with its translated name and the options it offers. */
class CustomisationOptionDTO(val name: TranslationDTO, val options: List<CustomisationOptionUiModel>)

/** One option of a customisation as a row shows it: its sku, its translated name and its tags. */
class CustomisationOptionUiModel(val sku: String, val name: TranslationDTO, val productTags: List<String>)

/**
 * The translations' names by language, with [text] under "default"; blank names are skipped and an
 * entry whose language is "default" replaces the fallback text.
 */
fun List<ProductTranslationEntity>.toTranslationDto(text: String): TranslationDTO {
    val map: MutableMap<String, String?> = mutableMapOf("default" to text)
    filter { it.name.isNotBlank() }.forEach { map[it.language] = it.name }
    return TranslationDTO(map)
}
