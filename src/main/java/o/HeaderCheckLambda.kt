package o

import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

/**
 * Checks if the header is selected.
 */
internal class HeaderCheckLambda(
    private val item: CustomisationViewData.Header,
) : () -> Boolean {
    /**
     * Asked on every call; nothing is cached, so the current header state is used.
     */
    override fun invoke(): Boolean = item.isSelected()
}
