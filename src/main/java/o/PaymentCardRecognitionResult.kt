/*
 * Pairs menu entities with size translations keyed by string.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import com.jaldara.emea.order_kmm.data.vo.SizeTranslationDTO

data class PaymentCardRecognitionResult(
    val menu: List<MenuEntity>,
    val sizes: Map<String, @JvmSuppressWildcards SizeTranslationDTO>
) {
    /**
     * The text carries the MenuWithSizes label rather than this class's name.
     */
    override fun toString(): String = "MenuWithSizes(menu=$menu, sizes=$sizes)"
}
