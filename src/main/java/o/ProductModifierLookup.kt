package o

import com.jaldara.emea.order_kmm.data.vo.ProductModifier

/** The product's modifier of the option [sku], or null when the product has no such option. */
fun List<ProductModifier>.findByKey(sku: String): ProductModifier? = find { it.sku == sku }
