package core

import cards.CardStore
import com.jaldara.emea.base_kmm.data.vo.Card
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import o.AccountInfo
import o.AnalyticsEvent
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.ScopedViewModel

/** Where saving the nickname stands. */
sealed class SaveState {
    object Loading : SaveState()
    object Saved : SaveState()
    object Failed : SaveState()
}

/** The actions the edit screen offers for the card. */
enum class CardAction {
    ShowReload, HideReload, ShowRemove, HideRemove, ShowTransfer, HideTransfer,
    ShowCardActions, HideCardActions, ShowOverview
}

/** Warning: a card with money on it can't be removed; RemoveConfirmation: ask before removing. */
enum class CardDialogEvent { Warning, RemoveConfirmation }

/**
 * The edit-card screen: renames the card, makes it the primary card (the card action), removes it,
 * and tells the screen which actions the card allows. The card shown follows the stored card.
 */
class EditCardViewModel(
    private val cardStore: CardStore,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    private val card = MutableStateFlow<Card?>(null)
    private var hasMultipleCards = false
    private var nickname: String? = null
    private val saveState = MutableSharedFlow<SaveState>(extraBufferCapacity = 1)
    private val cardsChanged = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val dialogEvent = MutableSharedFlow<CardDialogEvent>(extraBufferCapacity = 1)
    private val cardActions = MutableStateFlow<Set<CardAction>?>(null)

    fun saveState(): FlowHolder<SaveState> = toHolder(saveState)

    fun cardsChanged(): FlowHolder<Unit> = toHolder(cardsChanged)

    // The stored card, so a rename, reload or balance change shows at once.
    fun cardUpdated(): FlowHolder<Card> = toHolder(
        card.filterNotNull().flatMapLatest { cardStore.cardFlow(it.cardId.orEmpty()) }.filterNotNull()
    )

    fun dialogEvent(): FlowHolder<CardDialogEvent> = toHolder(dialogEvent)

    fun cardActions(): FlowHolder<Set<CardAction>> = toHolder(cardActions.filterNotNull())

    fun initialize(card: Card, hasMultipleCards: Boolean) {
        this.card.value = card
        this.hasMultipleCards = hasMultipleCards
        cardActions.value = actionsFor(card)
    }

    // Transfer and primary need another card; the payment method overview needs one set on the card.
    private fun actionsFor(card: Card): Set<CardAction> = setOf(
        CardAction.ShowReload,
        CardAction.ShowRemove,
        if (hasMultipleCards) CardAction.ShowTransfer else CardAction.HideTransfer,
        if (hasMultipleCards && card.isPrimary != true) CardAction.ShowCardActions else CardAction.HideCardActions,
    ) + (if (card.paymentMethodId.isNullOrEmpty()) emptySet() else setOf(CardAction.ShowOverview))

    fun updateNickname(nickname: String) {
        this.nickname = nickname
    }

    fun save() {
        val current = card.value ?: return
        val name = nickname ?: current.nickname.orEmpty()
        saveState.tryEmit(SaveState.Loading)
        launchSafely({ saveState.tryEmit(SaveState.Failed); it }) {
            cardStore.updateCardName(current.cardId.orEmpty(), name)
            saveState.tryEmit(SaveState.Saved)
            cardsChanged.tryEmit(Unit)
        }
    }

    // Money left on the card has to be moved or spent first.
    fun onRemoveClicked() {
        val current = card.value ?: return
        dialogEvent.tryEmit(if ((current.balance ?: 0.0) > 0.0) CardDialogEvent.Warning else CardDialogEvent.RemoveConfirmation)
    }

    // After the balance went to another card, removing this one is offered.
    fun onBalanceEmptied() {
        dialogEvent.tryEmit(CardDialogEvent.RemoveConfirmation)
    }

    fun removeCard() {
        val current = card.value ?: return
        launchSafely {
            cardStore.deleteCard(current)
            cardsChanged.tryEmit(Unit)
        }
    }

    // The card action: this card becomes the primary one.
    fun confirmCardAction() {
        val current = card.value ?: return
        launchSafely {
            cardStore.setDefaultCard(current)
            // The primary flag moves between cards, so the stored cards are fetched again.
            cardStore.saveCards(cardStore.getCards())
            cardActions.value = actionsFor(current.copy(isPrimary = true))
            cardsChanged.tryEmit(Unit)
        }
    }

    fun onReloadSelected(autoReload: Boolean) {
        logAnalyticsEvent(AnalyticsEvent("card_reload_selected"), listOf("auto_reload" to autoReload))
    }
}
