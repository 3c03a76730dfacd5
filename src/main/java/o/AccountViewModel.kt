/*
 * Fetches an article by id from the repository in a launched job and publishes it through an event
 * holder that callers observe as read-only LiveData.
 */
package o

import androidx.lifecycle.LiveData
import com.jaldara.emea.base_kmm.data.domain.RichContentArticle
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Dependencies are forwarded to SessionViewModel in a different order than they are declared here.
 */
class AccountViewModel(
    loyaltyRepository: CardRepository2,
    placeOrdersResponse: ArticleRepository,
    schedulersFactory: AccountInfo,
    userSettings: AutoReloadRepository,
    authorizationHandler: LoadingState,
    isUserAuthenticatedUseCase: GeofenceTransition,
    getProfileUseCase: GoogleMap.OnInfoWindowCloseListener
) : SessionViewModel(loyaltyRepository, authorizationHandler, userSettings, getProfileUseCase, schedulersFactory,
    isUserAuthenticatedUseCase) {

    private val articleEvent: EventLiveData<RichContentArticle> = EventLiveData()
    val articleLiveData: LiveData<RichContentArticle> = articleEvent
    private val placeResponse: ArticleRepository = placeOrdersResponse

    /**
     * If getArticle returns a value instead of suspending, it is emitted at once; otherwise
     * emission waits until the repository resumes the continuation.
     */
    fun loadArticle(id: String): Job {
        return launchSafely {
            // The repository is a Java interface taking the continuation itself.
            articleEvent.emit(suspendCoroutineUninterceptedOrReturn { placeResponse.getArticle(id, it) } as RichContentArticle)
        }
    }
}
