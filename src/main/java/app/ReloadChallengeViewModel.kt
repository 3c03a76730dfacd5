package app

import com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

abstract class ReloadChallengeViewModel(
    protected open val poiListener: ReloadRepository,
    protected val polylineListener: ReloadChallengeRepository,
    protected val myLocationListener: CardBalanceRepository,
    protected val cameraMoveStartedListener: AutoReloadChallengeRepository,
    protected val cameraMoveListener: ChallengeValidationRepository,
    clickListener: ClickHandler,
    accountInfo: AccountInfo,
    transition: Navigation.Transition
) : BaseViewModel(
    clickListener,
    accountInfo,
    transition
) {

    protected val detailFlow = MutableStateFlow<ChallengeDetail?>(null)
    protected val actionFlow = MutableStateFlow<RequiredActionDTO?>(null)
    protected val balanceFlow = MutableStateFlow<BalanceState?>(null)

    /**
     * Each action is tracked by its card name and then cleared, so it is delivered once. The clear
     * re-emits null, and StateFlow skips setting an equal value again, so no loop forms.
     */
    fun actionHolder() = actionFlow.onEach { it?.cardName?.let { cardName ->
        sendEvent(
            TrackingEvent.Reload.RequiredAction,
            listOf(Pair("requiredAction", cardName))
        )
    }; actionFlow.value = null }.wrap()
    /**
     * Cleared after each value so a detail is consumed once. Collectors also receive the null that
     * follows.
     */
    fun detailHolder() = detailFlow.onEach {
        detailFlow.value = null
    }.wrap()
    /**
     * Nulls are dropped, so collectors see only loaded balances, and the last one stays held.
     */
    fun balanceHolder() = balanceFlow.filterNotNull().wrap()

    fun startReload(
        hrefUrl: String,
        data: DeviceDataSessionIdRequestDTO,
        autoReloadProfile: AutoReloadProfileDTO?,
        card: Card
    ) {
        launchSafely {
            cameraMoveStartedListener.fetchReload(
                AutoReloadChallengeRequest(
                hrefUrl,
                data,card)
            ).run {
                if (requiredAction != null) {
                    // The returned action gets the session id as code and the amount as newValue,
                    // and carries the profile and card.
                    actionFlow.value = requiredAction!!.copy(
                        code = data.sessionId,
                        newValue = data.amount,
                        autoReloadProfile = autoReloadProfile,
                        card = card
                    )
                } else detailFlow.value = ChallengeDetail(challenge, null)
            }
        }
    }

    fun openHref(hrefUrl: String, data: DeviceDataSessionIdRequestDTO) {
        launchSafely {
            polylineListener.fetchChallenge(ReloadChallengeRequest(hrefUrl, data)).run {
                requiredAction?.let {
                    // Only the session id and amount are copied in; the profile and card stay as
                    // returned.
                    actionFlow.value =
                        it.copy(code = data.sessionId, newValue = data.amount)
                } ?: onBalanceLoaded(cardBalance) // no further action needed: pass the returned balance on
            }
        }
    }


    abstract fun onBalanceLoaded(balance: CardBalanceDTO)

    fun confirmChallenge(confirmation: ChallengeConfirmationDTO) {
        launchSafely {
            // Without a card the confirmation yields a balance; with one the challenge is validated
            if (confirmation.card == null) {
                (myLocationListener.fetchBalance(confirmation)).apply {
                    onBalanceLoaded(this)
                }
            } else detailFlow.value = cameraMoveListener.validateCard(confirmation)
        }
    }
}
