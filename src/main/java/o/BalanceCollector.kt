package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class BalanceCollector(
    private val state: MutableStateFlow<ProductDetails>,
    private val viewModel: ProductNutrition.ViewModel,
) : suspend () -> Unit {
    // Feeds every non-null product update, applied to the current details, into the state.
    override suspend fun invoke() {
        // state.value is read as each update arrives, so every update builds on the previous
        // result.
        state.emitAll(viewModel.productUpdates.filterNotNull().map { update -> update.applyTo(state.value) })
    }
}
