package app

import com.jaldara.emea.base_kmm.data.vo.PaymentMethod

class FilteredPaymentMethodsProvider(private val source: Payments.DataSource) :
    PaymentMethodsProvider<Unit, List<PaymentMethod>> {
    /**
     * Both entry points go through loadPaymentMethods, so they return the same filtered list.
     */
    override suspend fun fetchPaymentMethods(unit: Unit): List<PaymentMethod> {
        return this.loadPaymentMethods(unit);
    }

    suspend fun loadPaymentMethods(unit: Unit): List<PaymentMethod> {
        // An empty source list gives an empty result.
        val fetchAll = this.source.fetchAll()

        // Keep only payment methods whose id and display name are both set
        return fetchAll.filter { it.id.isNotEmpty() && it.displayName.isNotEmpty() }
    }
}
