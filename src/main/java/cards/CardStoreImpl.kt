/*
 * Connects a remote card repository with a local card store. Remote calls go through
 * cardRepository, and any result that changes a card is written to cardStore, whose flows feed
 * observers. Most calls that change state remotely first get a fresh assessment from riskAssessor
 * and attach it to the request. startSyncJob fetches the remote cards on scope and passes them to
 * cardStore.saveCards, and stopSyncJob cancels that job while it is still active. Methods that
 * take a Card change that same instance in place before storing it.
 */
package cards

import com.jaldara.emea.base_kmm.data.vo.AccertifyRiskContainerDTO
import com.jaldara.emea.base_kmm.data.vo.AutoReloadChallengePossibilityDTO
import com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import com.jaldara.emea.base_kmm.data.vo.RegisterCardDTO
import com.jaldara.emea.base_kmm.data.vo.ReloadChallengePossibilityDTO
import com.jaldara.emea.base_kmm.data.vo.ReloadPaymentDTO
import com.jaldara.emea.base_kmm.data.vo.TransferCardBalanceDTO
import com.jaldara.emea.base_kmm.data.vo.UpdateCardDTO
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant
import notifications.CardRepository as CardLocalStore
import o.CameraStrategy as RiskAssessor
import o.CardBalanceMapper

/**
 * The default scope uses a SupervisorJob, so a failed child launch does not cancel the scope or
 * later sync launches, and work starts on Dispatchers.Main.
 */
class CardStoreImpl(
    private val cardRepository: CardRepository,
    private val cardStore: CardLocalStore,
    private val riskAssessor: RiskAssessor,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
) : CardStore {

    /**
     * Only the most recent launch is kept here, so stopSyncJob can only cancel that one.
     */
    var syncJob: Job? = null

    override fun cardsFlow(): Flow<List<Card>> {
        return cardStore.observeCards()
    }

    override fun balanceFlow(): Flow<Boolean> {
        return cardStore.observeHasCards()
    }

    override fun cardFlow(cardId: String): Flow<Card?> {
        return cardStore.observeCard(cardId)
    }

    override suspend fun updateCardName(cardId: String, name: String) {
        // The remote update runs first; if it throws, the local nickname stays unchanged.
        cardRepository.update(cardId, UpdateCardDTO(name))
        cardStore.updateNickname(cardId, name)
    }

    override suspend fun registerCard(
        cardNumber: String,
        pin: String?
    ): Card {
        val riskAssessment = riskAssessor.assess()
        // A null pin is sent as an empty string.
        val cardDTO = cardRepository.register(RegisterCardDTO(cardNumber, pin.orEmpty(), riskAssessment))
        // The registered card is returned without being written to cardStore.
        return cardDTO.toCard()
    }

    override suspend fun createCard(): Card {
        val riskAssessment = riskAssessor.assess()
        return cardRepository.createCard(AccertifyRiskContainerDTO(riskAssessment)).toCard()
    }

    override suspend fun deleteCard(card: Card) {
        // A card without an id is sent to the server with an empty id.
        val cardId = card.cardId ?: ""
        val riskAssessment = riskAssessor.assess()
        cardRepository.delete(cardId, AccertifyRiskContainerDTO(riskAssessment))
        val deletedId = card.cardId ?: ""
        // The local delete runs only after the remote delete returns without throwing.
        cardStore.deleteCard(deletedId)
    }

    override fun startSyncJob() {
        // The handler ignores every exception, so a failed fetch or save ends the sync silently
        // and leaves the stored cards as they were.
        val handler = CoroutineExceptionHandler { _, _ -> }
        syncJob = scope.launch(handler) {
            // The remote fetch finishes before anything is saved, so a fetch failure never reaches
            // saveCards.
            saveCards(getCards())
        }
    }

    override suspend fun getCards(): List<Card> {
        val cardsDto = cardRepository.getCards()
        return cardsDto.map { it.toCard() }
    }

    override suspend fun getCurrentCard(): Card? {
        return cardStore.getPrimaryCard()
    }

    override suspend fun reloadCard(
        cardId: String,
        reloadPayment: ReloadPaymentDTO
    ): ReloadChallengePossibilityDTO {
        val riskAssessment = riskAssessor.assess()
        // Any risk value the caller set on reloadPayment is replaced by the fresh assessment.
        return cardRepository.reload(cardId, reloadPayment.copy(risk = riskAssessment))
    }

    override suspend fun getDeviceSession(
        cardId: String,
        identifyChallengeRequest: DeviceDataSessionIdRequestDTO,
        card: Card
    ): AutoReloadChallengePossibilityDTO {
        val result = cardRepository.deviceSession(cardId, identifyChallengeRequest)
        // The card is changed and stored only when the server returns a profile, but the result
        // always carries the passed card, changed or not.
        if (result.autoReloadProfileVO != null) {
            card.updateFrom(result.autoReloadProfileVO)
            cardStore.updateCard(card)
        }
        return result.copy(card = card)
    }

    override suspend fun reloadChallenge(
        cardId: String,
        deviceDataSessionIdRequestDTO: DeviceDataSessionIdRequestDTO
    ): ReloadChallengePossibilityDTO {
        return cardRepository.reloadChallenge(cardId, deviceDataSessionIdRequestDTO)
    }

    override suspend fun getDeviceSession(
        identifyChallengeRequest: ChallengeConfirmationDTO
    ): CardResult {
        // A missing card throws NullPointerException here, before any risk assessment or remote
        // call.
        val card: Card = identifyChallengeRequest.card!!
        // A missing intent gives an empty session id.
        val sessionId = identifyChallengeRequest.intent?.id ?: ""
        val riskAssessment = riskAssessor.assess()
        val result = cardRepository.confirm(
            sessionId,
            identifyChallengeRequest.copy(risk = riskAssessment)
        )
        // The passed card takes the confirmed values in place and is then stored, and the result
        // carries no second value.
        card.updateFrom(result)
        cardStore.updateCard(card)
        return CardResult(card, null)
    }

    override suspend fun confirmReload(challengeConfirmation: ChallengeConfirmationDTO): CardBalanceDTO {
        val sessionId = challengeConfirmation.intent?.id ?: ""
        val riskAssessment = riskAssessor.assess()
        return cardRepository.confirmReload(
            sessionId,
            challengeConfirmation.copy(risk = riskAssessment)
        )
    }

    override suspend fun getBalance(cardId: String): CardBalanceDTO {
        return cardRepository.getCardBalance(cardId)
    }

    override suspend fun getAutoReload(
        card: Card,
        autoReloadProfileDTO: AutoReloadProfileDTO
    ): AutoReloadChallengePossibilityDTO {
        val cardId = card.cardId ?: ""
        val riskAssessment = riskAssessor.assess()
        val challengeResult =
            cardRepository.autoReload(
                cardId,
                autoReloadProfileDTO.copy(risk = riskAssessment)
            )
        // As in the first getDeviceSession, the card is stored only when a profile comes back.
        if (challengeResult.autoReloadProfileVO != null) {
            card.updateFrom(challengeResult.autoReloadProfileVO)
            cardStore.updateCard(card)
        }
        return challengeResult.copy(card = card)
    }

    override suspend fun disableAutoReload(card: Card): CardResult {
        val cardId = card.cardId ?: ""
        val riskAssessment = riskAssessor.assess()
        cardRepository.disableAutoReload(cardId, AccertifyRiskContainerDTO(riskAssessment))
        // The status is changed locally only after the remote disable succeeds.
        card.autoReloadStatus = "disabled"
        cardStore.updateCard(card)
        return CardResult(card, null)
    }

    override suspend fun saveCard(card: Card) {
        storeCard(card)
    }

    override suspend fun updateCard(card: Card) {
        storeCard(card)
    }

    /**
     * saveCard and updateCard both end here, so they behave the same way.
     */
    private suspend fun storeCard(card: Card) {
        cardStore.updateCard(card)
    }

    override suspend fun setDefaultCard(card: Card) {
        // Only the server is told, and the local store is not updated.
        cardRepository.setDefaultCard(card.cardId ?: "")
    }

    override suspend fun getCardIds(): List<String> {
        return cardStore.getCardIds()
    }

    override suspend fun deleteCardById(cardId: String) {
        cardStore.deleteCard(cardId)
    }

    override suspend fun saveCards(cards: List<Card>) {
        cardStore.saveCards(cards)
    }

    override suspend fun transferBalance(
        fromCard: Card,
        toCard: Card,
        transferAmount: Double
    ): List<CardBalanceDTO> {
        val fromCardId = fromCard.cardId
        val toCardId = toCard.cardId
        val riskAssessment = riskAssessor.assess()
        // A zero or negative amount is sent as null, so 5.0 is sent as 5.0 while 0.0 or -2.0 is
        // sent as null; the card ids are passed as they are, even when null.
        return cardRepository.transfer(
            TransferCardBalanceDTO(
                fromCardId,
                toCardId,
                transferAmount.takeIf { it > 0 }, riskAssessment
            )
        )
    }

    override suspend fun saveBalance(cardId: String, balance: CardBalanceDTO) {
        // Store the balance entity
        val entity = CardBalanceMapper.toEntity(balance, cardId)
        cardStore.saveBalance(entity)

        // Update the stored amount and its timestamp
        val money = balance.balance
        // Instant.parse expects an ISO-8601 instant and throws on any other text; the balance
        // entity has already been saved by then, so the stored amount would not be updated.
        val syncedAt = Instant.parse(balance.balanceDate).toEpochMilliseconds()

        cardStore.updateBalance(cardId, money, syncedAt)
    }

    override fun stopSyncJob() {
        // Nothing happens if no job was started or the job has already finished, and syncJob keeps
        // its reference after cancelling.
        syncJob?.takeIf { it.isActive }?.cancel()
    }
}
