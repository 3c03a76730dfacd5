package o

import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct

class LoadDistinctMenuProducts(private val repository: PaymentRepository) : AsyncAction<Unit, List<OrderMenuProduct>> {
    // Keeps the first product for each distinct combination of bean values across its sizes
    override suspend fun execute(param: Unit): List<OrderMenuProduct> {
        // The first product in repository order wins. Products with no sizes or no beans all share
        // the empty key, so only one of them is kept.
        return repository.loadMenuProducts()
                .distinctBy { product ->
                    product.sizes.map { it.beans.map { it.scrambleState } }
                            .flatten()
                            .joinToString(",")
                }
    }
}
