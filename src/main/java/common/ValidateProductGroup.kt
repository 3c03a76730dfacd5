package common

import com.jaldara.emea.order_kmm.data.vo.MenuTranslationEntity
import com.jaldara.emea.order_kmm.data.vo.ProductSize
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import com.jaldara.emea.order_kmm.data.vo.ValidateProduct

/** One size of a menu entry with the products offered in it, as MenuProduct.buildRequest builds it. */
class ValidateProductGroup(val size: ProductSize, val products: List<ValidateProduct>)

/**
 * The menu translations' names by language, with [text] under "default"; blank names are skipped and
 * an entry whose language is "default" replaces the fallback text.
 */
fun toTranslationDTO(list: List<MenuTranslationEntity>, text: String): TranslationDTO {
    val map: MutableMap<String, String?> = mutableMapOf("default" to text)
    list.filter { it.name.isNotBlank() }.forEach { map[it.language] = it.name }
    return TranslationDTO(map)
}
