/*
 * Maps a failed load either to a retryable error or to a final save, depending on how many
 * attempts were counted.
 */
package o

import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.base_kmm.utils.errors.TryAgainException

internal class RetryCoroutine(
    private val viewModel: CardListViewModel,
    private val isReconfiguration: Boolean,
    private val retryCount: Int
) {
    // Offers a retry while fewer than three attempts were made; afterwards refreshes and reports no error.
    suspend operator fun invoke(throwable: Throwable): Throwable? {
        return if (retryCount < 3) {
           val error = RepositoryException(
                ErrorInfoWrapper(
                    ErrorLinkInfo("500", "500"),
                    ErrorStatus(500, "500")
                )
            )
            // The TryAgainException carries a RetryAction, so triggering it calls refresh with
            // retryCount + 1; for example, counts 0, 1 and 2 get a retry and count 3 takes the
            // else branch.
            TryAgainException(
                error,
                RetryAction(
                    viewModel = viewModel,
                    isReconfiguration = isReconfiguration,
                    retryCount = retryCount
                )
            )
        }else{
            viewModel.saveCards(isReconfiguration)
            null
        }
    }
}
