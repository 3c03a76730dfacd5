/*
 * Delegates building a customised product from customisation view data and a bean to
 * CustomisedProductMapper.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

internal fun ProductAssembler(currentList: List<CustomisationViewData>, bean: ProductBean): CustomisedProduct = CustomisedProductMapper.toCustomisedProduct(currentList, bean)
