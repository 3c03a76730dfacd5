package shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.combine
import o.AccountInfo
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.ScopedViewModel

/** Saves the user's partner number (PUT v1/me/partner) and says whether the dialog may close. */
class PartnerNumberViewModel(
    private val profileRepository: ProfileRepository,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    private val closed = MutableLiveData<Boolean?>()

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    /** True once the number is saved; false when the API refused it. */
    fun closeEvent(): LiveData<Boolean?> = closed

    /** [partnerNumber] is the payroll number, [organisationId] the partner's organisation code. */
    fun loadAndPublish(partnerNumber: String, organisationId: String) {
        launchWithProgress(
            onComplete = { closed.postValue(true) },
            onError = { closed.postValue(false) },
        ) {
            profileRepository.updatePartnerNumber(organisationId, partnerNumber)
        }
    }
}
