/*
 * Loads nutrition for a product by applying its customisations through the view model, resolving
 * the store through the repository, and writing the result into the view model's balance. Only a
 * successful result triggers the balance-updated callback.
 */
package o

internal class NutritionLoader(
    private val initialBean: ProductBean?,
    private val viewModel: ProductNutrition.ViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Without an initial bean, fall back to the one in the current details; give up if there is none.
        val address = initialBean ?: viewModel.requirements.value?.toReadyToPay() ?: return
        val customisations = address.customisations()
        val customised = viewModel.customiseProduct(customisations, address)
        val state = viewModel.repository.resolveStore(listOf(customised))
        when (state) {
            is NutritionLookup.Result.Success -> {
                // Only the first nutrition item is used; with none, nutritional data becomes null
                // and the ingredient text empty.
                val items = state.items().nutritionItems().firstOrNull()
                val ingredients = items?.ingredients()?.joinToString(", ") ?: ""
                viewModel.balance.value = BalanceState.BalanceUpdate(items?.nutritionalData()?.toEntity()?.toNutritionalData(), ingredients)
                viewModel.onBalanceUpdated()
            }
            is NutritionLookup.Result.SecondaryTheme -> {
                viewModel.balance.value = BalanceState.Unavailable
            }
        }
    }
}
