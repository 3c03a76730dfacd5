/*
 * Maps each ProductGroup in a list to view data through its toCategory, keeping order and size.
 */
package common

import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData
import o.ProductGroup as CustomisationData

fun List<CustomisationData>.mapToViewData(): List<CustomisationViewData> {
    return this.map {
        return@map it.toCategory()
    }
}
