package o

import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

/**
 * Checks if the category is enabled.
 */
internal class CategoryCheckLambda(
    private val item: CustomisationViewData.ProductOptionCategory,
) : () -> Boolean {
    /**
     * Asked on every call; nothing is cached, so the current category state is used.
     */
    override fun invoke(): Boolean = item.isEnabled()
}
