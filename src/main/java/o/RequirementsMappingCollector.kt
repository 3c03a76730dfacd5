/*
 * Wraps a downstream collector so that each emitted requirements value has the current state's
 * selected item re-applied before it is forwarded.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class RequirementsMappingCollector<T>(
    private val collector: FlowCollector<ShippingAddressRequirements>,
    private val stateFlow: MutableStateFlow<ShippingAddressRequirements?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val product = (value as ShippingAddressRequirements)
        // Read on every emission, so the newest state value decides which selection is copied.
        val preselectedProduct = stateFlow.value?.selectedItem

        // Items with the same id as the preselected one take over its selection.
        val filledCategories = product.categories.map { category ->
            category.items.map { item ->
                if (item.id == preselectedProduct?.id) item.withSelection(preselectedProduct!!.selection)
                else item
            }.let { category.copy(items = it) }
        }

        // Only categories are replaced; other fields keep the incoming values.
        val result = product.copy(categories = filledCategories)
        collector.emit(result)
    }
}
