/*
 * Wraps each CardApi call as a suspend function. Every method passes its arguments and the current
 * continuation to one API method through await, and returns that result without mapping it. Only
 * delete and disableAutoReload make two calls: they send the card's risk data first and then the
 * action. Because each await either returns or throws, a failed risk call means the action is
 * never sent.
 */
package cards

import com.jaldara.emea.base_kmm.data.vo.AccertifyRiskContainerDTO
import com.jaldara.emea.base_kmm.data.vo.AutoReloadChallengePossibilityDTO
import com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO
import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import com.jaldara.emea.base_kmm.data.vo.CardDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import com.jaldara.emea.base_kmm.data.vo.RegisterCardDTO
import com.jaldara.emea.base_kmm.data.vo.ReloadChallengePossibilityDTO
import com.jaldara.emea.base_kmm.data.vo.ReloadPaymentDTO
import com.jaldara.emea.base_kmm.data.vo.TransferCardBalanceDTO
import com.jaldara.emea.base_kmm.data.vo.UpdateCardDTO
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import o.CardApi

/** The card endpoints as CardStoreImpl calls them; a risk assessment goes to the card's risk endpoint first. */
class CardRepository(private val api: CardApi) {

    /**
     * Returns the API's CardDTO list as is; no mapping to Card happens here.
     */
    suspend fun getCards(): List<CardDTO> = await { api.getCards(it) }

    suspend fun register(request: RegisterCardDTO): CardDTO = await { api.addCard(request, it) }

    suspend fun createCard(risk: AccertifyRiskContainerDTO): CardDTO = await { api.createCard(risk, it) }

    suspend fun update(cardId: String, request: UpdateCardDTO): Unit = await { api.updateCard(cardId, request, it) }

    suspend fun delete(cardId: String, risk: AccertifyRiskContainerDTO) {
        // Risk data goes first; if this await throws, deleteCard below is never called.
        await<Unit> { api.sendRiskData(cardId, risk, it) }
        await<Unit> { api.deleteCard(cardId, it) }
    }

    suspend fun setDefaultCard(cardId: String): Unit = await { api.setPrimaryCard(cardId, it) }

    suspend fun getCardBalance(cardId: String): CardBalanceDTO = await { api.getCardBalance(cardId, it) }

    /**
     * This only calls checkReloadPossibility; the reload request itself is sent by reloadChallenge
     * through api.reloadCard.
     */
    suspend fun reload(cardId: String, payment: ReloadPaymentDTO): ReloadChallengePossibilityDTO =
        await { api.checkReloadPossibility(cardId, payment, it) }

    suspend fun reloadChallenge(cardId: String, session: DeviceDataSessionIdRequestDTO): ReloadChallengePossibilityDTO =
        await { api.reloadCard(cardId, session, it) }

    /**
     * Addressed by the challenge URL rather than a card id; it answers with a CardBalanceDTO.
     */
    suspend fun confirmReload(challengeUrl: String, confirmation: ChallengeConfirmationDTO): CardBalanceDTO =
        await { api.confirmChallenge(challengeUrl, confirmation, it) }

    /**
     * The auto-reload counterpart of reload; its device-session and confirm steps are
     * deviceSession and confirm below.
     */
    suspend fun autoReload(cardId: String, profile: AutoReloadProfileDTO): AutoReloadChallengePossibilityDTO =
        await { api.checkAutoReload(cardId, profile, it) }

    suspend fun deviceSession(cardId: String, session: DeviceDataSessionIdRequestDTO): AutoReloadChallengePossibilityDTO =
        await { api.getAutoReloadChallenge(cardId, session, it) }

    suspend fun confirm(challengeUrl: String, confirmation: ChallengeConfirmationDTO): AutoReloadProfileDTO =
        await { api.confirmAutoReload(challengeUrl, confirmation, it) }

    suspend fun disableAutoReload(cardId: String, risk: AccertifyRiskContainerDTO) {
        // Same order as delete: if sending the risk data throws, disableAutoReload is never sent.
        await<Unit> { api.sendRiskData(cardId, risk, it) }
        await<Unit> { api.disableAutoReload(cardId, it) }
    }

    suspend fun transfer(request: TransferCardBalanceDTO): List<CardBalanceDTO> = await { api.transferBalance(request, it) }

    // CardApi is declared in Java: each call returns its result or the suspension marker.
    private suspend inline fun <T> await(crossinline call: (Continuation<T>) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn { call(it) }
}
