/*
 * Holds a nullable product together with a nullable customised product.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import o.ShippingAddressRequirements as ProductDetails

data class GetProductDetailsUseCaseResponse (val product: ProductDetails?, val customisedProduct: CustomisedProduct?)
