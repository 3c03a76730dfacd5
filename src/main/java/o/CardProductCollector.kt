/*
 * Turns each requirements value into a ProductSelection.Result that holds the raw value and a
 * customised product built from the loader's payment repository, then emits it.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CardProductCollector(
    private val collector: FlowCollector<ProductSelection.Result>,
    private val type: ProductSelection.Loader
) : FlowCollector<ProductRequirements?> {
    override suspend fun emit(value: ProductRequirements?) {
        // Onboarding metadata and order preferences are only loaded when requirements are present
        val customizedProduct = value?.customise(
            onboarding = ProductSelection.Loader.getPaymentRepository(type).refresh(),
            order = ProductSelection.Loader.getPaymentRepository(type).getOrderPreferences()
        )
        // A null input emits a Result with both fields null.
        collector.emit(
            value = ProductSelection.Result(
                requirements = value,
                customizedProduct = customizedProduct
            )
        )
    }
}
