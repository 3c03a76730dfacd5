/*
 * Runs the view model's card save as a suspending refresh step.
 */
package o

internal class RefreshCoroutine(
    private val isReconfiguration: Boolean,
    private val viewModel: CardListViewModel
) {
    suspend fun refresh(): Unit {
        viewModel.saveCards(isReconfiguration)
    }
}
