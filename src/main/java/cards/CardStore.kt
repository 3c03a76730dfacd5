/*
 * Declares the card store's contract. Flows observe all cards, one card by id and a Boolean
 * balance signal. Suspend calls cover registration, reload, auto-reload and transfers. Save,
 * update and delete calls change the cards kept on the device. CardResult returns a card together
 * with a challenge, which is null when none is required.
 */
package cards

import com.jaldara.emea.base_kmm.data.vo.AutoReloadChallengePossibilityDTO
import com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import com.jaldara.emea.base_kmm.data.vo.ReloadChallengePossibilityDTO
import com.jaldara.emea.base_kmm.data.vo.ReloadPaymentDTO
import kotlinx.coroutines.flow.Flow

/** The user's cards: the backend's, kept in step with the ones stored on the device. */
interface CardStore {
    fun cardsFlow(): Flow<List<Card>>
    fun balanceFlow(): Flow<Boolean>
    /**
     * Nullable, so observers must handle a card id with no card.
     */
    fun cardFlow(cardId: String): Flow<Card?>
    suspend fun updateCardName(cardId: String, name: String)
    /**
     * pin is optional here, while RegisterCardDTO requires a non-null pin.
     */
    suspend fun registerCard(cardNumber: String, pin: String?): Card
    suspend fun createCard(): Card
    suspend fun deleteCard(card: Card)
    fun startSyncJob()
    fun stopSyncJob()
    suspend fun getCards(): List<Card>
    /**
     * Nullable: there may be no current card.
     */
    suspend fun getCurrentCard(): Card?
    suspend fun reloadCard(cardId: String, reloadPayment: ReloadPaymentDTO): ReloadChallengePossibilityDTO
    /**
     * This overload takes device-session data and answers with an
     * AutoReloadChallengePossibilityDTO. The overload below takes a challenge confirmation and
     * ends in a CardResult.
     */
    suspend fun getDeviceSession(cardId: String, identifyChallengeRequest: DeviceDataSessionIdRequestDTO, card: Card): AutoReloadChallengePossibilityDTO
    suspend fun reloadChallenge(cardId: String, deviceDataSessionIdRequestDTO: DeviceDataSessionIdRequestDTO): ReloadChallengePossibilityDTO
    suspend fun getDeviceSession(identifyChallengeRequest: ChallengeConfirmationDTO): CardResult
    /**
     * Unlike the repository's confirmReload, it takes no challenge URL; only the confirmation is
     * passed.
     */
    suspend fun confirmReload(challengeConfirmation: ChallengeConfirmationDTO): CardBalanceDTO
    suspend fun getBalance(cardId: String): CardBalanceDTO
    suspend fun getAutoReload(card: Card, autoReloadProfileDTO: AutoReloadProfileDTO): AutoReloadChallengePossibilityDTO
    /**
     * Returns a CardResult, so a challenge that is still required can come back with the card.
     */
    suspend fun disableAutoReload(card: Card): CardResult
    suspend fun saveCard(card: Card)
    suspend fun updateCard(card: Card)
    /**
     * Takes the whole Card, while CardRepository.setDefaultCard needs only the card id.
     */
    suspend fun setDefaultCard(card: Card)
    suspend fun getCardIds(): List<String>
    /**
     * Removes by id alone, unlike deleteCard, which takes a Card.
     */
    suspend fun deleteCardById(cardId: String)
    suspend fun saveCards(cards: List<Card>)
    suspend fun transferBalance(fromCard: Card, toCard: Card, transferAmount: Double): List<CardBalanceDTO>
    /**
     * Stores a balance under a card id, apart from saving the card itself.
     */
    suspend fun saveBalance(cardId: String, balance: CardBalanceDTO)
}

/** A card after an auto-reload change, or the challenge still to be passed. */
data class CardResult(
    val card: Card,
    val challenge: com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO?,
)
