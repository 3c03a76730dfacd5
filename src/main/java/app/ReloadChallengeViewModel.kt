/*
 * Base view model for card reload flows: each request runs inside launchSafely and its outcome
 * goes to one of three state flows or to the subclass through onBalanceLoaded. A repository answer
 * becomes a required action when it carries a challenge, otherwise a challenge detail or a
 * balance. The action and detail holders reset their flow to null after each emission, so a value
 * reaches a collector once.
 */
package app

import com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import o.AccountInfo
import o.GeofenceTransition
import o.ScopedViewModel
import o.AnalyticsEvent as TrackingEvent

abstract class ReloadChallengeViewModel(
    protected open val poiListener: ReloadRepository,
    protected val polylineListener: ReloadChallengeRepository,
    protected val myLocationListener: CardBalanceRepository,
    protected val cameraMoveStartedListener: AutoReloadChallengeRepository,
    protected val cameraMoveListener: ChallengeValidationRepository,
    accountInfo: AccountInfo,
    transition: GeofenceTransition
) : ScopedViewModel(
    accountInfo,
    transition
) {

    /**
     * Each holder function returns what toHolder builds from its flow.
     */
    private fun <T> Flow<T>.wrap() = toHolder(this)

    protected val detailFlow = MutableStateFlow<ChallengeDetail?>(null)
    protected val actionFlow = MutableStateFlow<RequiredActionDTO?>(null)
    protected val balanceFlow = MutableStateFlow<BalanceState?>(null)

    /**
     * Logs the required action, then clears the flow; the null re-emission skips logging, and
     * because StateFlow drops equal values, clearing again causes no loop. Sending the same action
     * twice emits twice, since the value goes action, null, action.
     */
    fun actionHolder() = actionFlow.onEach { it?.requiredAction?.let { cardName ->
        logAnalyticsEvent(
            TrackingEvent.Reload.RequiredAction,
            listOf(Pair("requiredAction", cardName))
        )
    }; actionFlow.value = null }.wrap()
    /**
     * Unlike the other holders, null values pass through to the collector here.
     */
    fun detailHolder() = detailFlow.onEach {
        detailFlow.value = null
    }.wrap()
    /**
     * This flow is never cleared, so a new collector receives the latest balance at once.
     */
    fun balanceHolder() = balanceFlow.filterNotNull().wrap()

    fun startReload(
        hrefUrl: String,
        data: DeviceDataSessionIdRequestDTO,
        autoReloadProfile: AutoReloadProfileDTO?,
        card: Card
    ) {
        launchSafely {
            cameraMoveStartedListener.getDeviceSession(hrefUrl, data, card).run {
                // Without a challenge, the detail takes the returned card, or the card passed in
                // when that is null.
                if (challenge != null) {
                    // The returned action carries the amount sent, the profile and the card.
                    actionFlow.value = challenge!!.copy(
                        amount = data.amount,
                        autoReloadProfileVO = autoReloadProfile,
                        card = card
                    )
                } else detailFlow.value = ChallengeDetail(this.card ?: card, null)
            }
        }
    }

    fun openHref(hrefUrl: String, data: DeviceDataSessionIdRequestDTO) {
        launchSafely {
            polylineListener.reloadChallenge(hrefUrl, data).run {
                // When both challenge and cardBalanceVO are null, nothing is published.
                challenge?.let {
                    // Only the amount sent is copied in; the profile and card stay as returned.
                    actionFlow.value =
                        it.copy(amount = data.amount)
                } ?: cardBalanceVO?.let { onBalanceLoaded(it) } // no further action needed: pass the returned balance on
            }
        }
    }


    /**
     * Called with the balance from openHref and from confirmChallenge when that confirmation has
     * no card.
     */
    abstract fun onBalanceLoaded(balance: CardBalanceDTO)

    fun confirmChallenge(confirmation: ChallengeConfirmationDTO) {
        launchSafely {
            // Without a card the confirmation yields a balance; with one the challenge is validated
            if (confirmation.card == null) {
                (myLocationListener.fetch(confirmation)).apply {
                    onBalanceLoaded(this)
                }
            } else detailFlow.value = cameraMoveListener.getDeviceSession(confirmation)
        }
    }
}
