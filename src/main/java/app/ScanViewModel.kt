package app

import cards.CardStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import o.AccountInfo
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.ScopedViewModel
import shared.ProfileRepository

/** The scan-only page: the user's member id (the profile's exId) to show as a QR code, and how many cards they hold. */
class ScanViewModel(
    private val profileRepository: ProfileRepository,
    private val cardStore: CardStore,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    // Null until the profile has been read.
    private val code = MutableStateFlow<String?>(null)

    init {
        launchSafely { code.value = profileRepository.fetchUser().exId }
    }

    fun scanCode(): FlowHolder<String?> = toHolder(code)

    // Hands the loaded code to the block; nothing happens before the profile arrives.
    fun loadCode(block: (String) -> Unit) {
        code.value?.let(block)
    }

    fun cardCount(): FlowHolder<Int> = toHolder(cardStore.cardsFlow().map { it.size })
}
