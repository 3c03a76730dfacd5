package notifications

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import o.AccountInfo
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.ScopedViewModel
import shared.ProfileRepository

/** The view model the main screen's tabs share (activity scope): the signed-in user's name, loaded from the profile. */
class SharedViewModel(
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
    private val profileRepository: ProfileRepository,
) : ScopedViewModel(accountInfo, transition) {

    /** The name load's state; [result] is what the last load gave. */
    class Status(val result: Loaded)

    /** [data] is the user's first name, null until a load succeeds (e.g. while signed out). */
    class Loaded(val data: String?)

    private val status = MutableStateFlow(Status(Loaded(null)))

    val statusFlow: FlowHolder<Status> = toHolder(status)

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    /** Loads the profile again; a failed load is logged and leaves the last status in place. */
    fun loadUserName() {
        launchTask { status.value = Status(Loaded(profileRepository.fetchUser().firstName)) }
    }
}
