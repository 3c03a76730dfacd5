/*
 * Saves either the cards list or the stats list to the wallet object, then signals refresh.
 */
package o

internal class UpdateStateCoroutine(
    private val isReconfiguration: Boolean,
    private val viewModel: CardListViewModel
) {
    suspend fun startUpdate(): Unit {
        if (isReconfiguration) {
            viewModel.getWalletObject()
                .save(viewModel.getCardsFlow().value ?: emptyList())
            viewModel.getRefreshFlow().value = Unit
        } else {
            viewModel.getWalletObject()
                .save(viewModel.getStatsFlow().value ?: emptyList())
            viewModel.getRefreshFlow().value = Unit
        }
    }
}
