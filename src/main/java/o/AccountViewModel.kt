package o

import androidx.lifecycle.LiveData
import com.jaldara.emea.base_kmm.data.domain.RichContentArticle
import kotlinx.coroutines.Job

class AccountViewModel(
    loyaltyRepository: BooleanProvider,
    placeOrdersResponse: ArticleRepository,
    schedulersFactory: StatsLauncher,
    userSettings: SuspendAction,
    authorizationHandler: BooleanAction,
    isUserAuthenticatedUseCase: IsUserAuthenticatedUseCase,
    getProfileUseCase: GetProfileUseCase
) : SessionViewModel(loyaltyRepository, authorizationHandler, userSettings, getProfileUseCase, schedulersFactory,
    isUserAuthenticatedUseCase) {

    /**
     * Exposed only as read-only LiveData so observers cannot emit.
     */
    private val articleEvent: EventLiveData<RichContentArticle> = EventLiveData()
    val articleLiveData: LiveData<RichContentArticle> = articleEvent
    private val placeResponse: ArticleRepository = placeOrdersResponse

    /**
     * The article arrives through articleLiveData, not as a return value; the Job lets the caller
     * cancel the load.
     */
    fun loadArticle(id: String): Job {
        return launchJob {
            articleEvent.emit(placeResponse.getArticle(id))
        }
    }
}
