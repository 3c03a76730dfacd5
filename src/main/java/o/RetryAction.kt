/*
 * A callable that re-runs the view model's refresh with the retry count one higher.
 */
package o

internal class RetryAction(
    private val viewModel: CardListViewModel,
    private val isReconfiguration: Boolean,
    private val retryCount: Int
): () -> Unit {
    override fun invoke() {
        viewModel.refresh(
            isReconfiguration,
            retryCount + 1
        )
    }
}
