/*
 * Logs a thrown error's stack trace, marks the view model's balance failed, then signals the
 * update.
 */
package o

internal class BalanceErrorHandler(private val viewModel: ProductNutrition.ViewModel) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        error.printStackTrace()
        viewModel.balance.value = BalanceState.Failed
        viewModel.onBalanceUpdated()
    }
}
