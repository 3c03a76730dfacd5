package o

import android.content.Context
import com.jaldara.emea.base_kmm.data.vo.Card
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class CardMapViewModel(
    private val context: Context,
    private val locationSource: CameraPositionHolder,
    private val cardUseCase: CardTransferUseCase,
    private val radiusSource: GetCardsUseCase,
    accountInfo: AccountInfo,
    transition: TransitionProvider,
) : GeofenceTransitionHandler(accountInfo, transition) {

    /**
     * Assigned only inside loadCards, so calling selectCard or transfer before that load has run
     * throws the lateinit access error.
     */
    private lateinit var currentCard: Card
    /**
     * Written only by buildSummary and later read by transfer, so a transfer uses the amount from
     * the most recently built summary.
     */
    private var distance: Double = 0.0

    private var pendingCard: Card? = null
    private var withinRadius: Boolean? = null

    /**
     * Starts as null, and filterNotNull keeps that initial null away from detailsFlow collectors.
     */
    private val detailsState = MutableStateFlow<TransferUiState?>(null)
    val detailsFlow: FlowHolder<TransferUiState> = detailsState.filterNotNull().publish()

    /**
     * Holds every loaded card except currentCard, in list order, so carousel index i refers to
     * cards[i].
     */
    private val cards: MutableList<Card> = mutableListOf()

    private val locationFlow = combine(loadingState(), errorEvents()) { isLoading, errors ->
        ScreenState(isLoading, errors)
    }.publish()

    override fun screenState(): FlowHolder<ScreenState> {
        return locationFlow
    }

    /**
     * Throws if no card has cardId. When it is the only card, the details carry no summary.
     */
    fun loadCards(cardId: String) {
        onBoard {
            // Takes only the first emission from radiusSource.
            val cardList = radiusSource(Unit).first()
            currentCard = cardList.find { c ->
                c.id == cardId
            }!!
            cards.addAll(cardList.filter { c ->
                c.id != cardId
            })
            pendingCard = cards.firstOrNull()

            // Builds the summary against the first other card, matching carousel index 0; none without one.
            val summary = pendingCard?.let { buildSummary(currentCard, it) }
            val header = CardUiMapper(context).map(currentCard)
            val items = CardItemsMapper(context).map(cards)
            detailsState.value = TransferUiState.Details(
                header,
                CardCarouselState(items, cards.firstOrNull()?.imageUrl, 0),
                summary
            )
        }
    }

    fun selectCard(index: Int) {
        // The index must be within cards, or this throws IndexOutOfBoundsException.
        pendingCard = cards[index]

        // Copies the existing details state and changes only the selected index and the summary,
        // so the header and carousel items stay the same.
        NullSafe.update(detailsState.value as? TransferUiState.Details, pendingCard) { sCard, card ->
            detailsState.value = sCard.copy(
                carousel = sCard.carousel.copy(selectedIndex = index),
                summary = buildSummary(currentCard, card)
            )
        }
    }

    fun transfer(showLoading: Boolean): Job = onBoardWithLoading(
        showLoading = showLoading,
        onError = { error ->
            detailsState.value = TransferUiState.Failed
            error
        }
    ) {
        // Uses the card chosen last and the withinRadius value from the summary built for it.
        NullSafe.updateSuspend(pendingCard, withinRadius) { card, isWithinRadius ->
            val transferParams =
                CardTransferUseCase.TransferParams(currentCard, card, distance, isWithinRadius)

            cardUseCase.transfer(transferParams)
            detailsState.value = TransferUiState.Completed(isWithinRadius, distance, card.nickname.orEmpty())
        }
    }

    private fun buildSummary(source: Card, target: Card): TransferSummary {
        val location = locationSource.maxBalance()

        // Example: if maxBalance is 1000 and the target balance is 300, bd1 is 700.
        val bd1 = location - NumberUtils.orZero(target.balance)

        if (bd1 > 0.0) {
            // Continuing the example, a source balance of 900 gives bd2 = 200, so withinRadius is
            // true and distance is 700; a source balance of 500 gives -200, so withinRadius is
            // false and distance is 500.
            val bd2 = NumberUtils.orZero(source.balance) - bd1

            if (bd2 > 0.0) {
                withinRadius = true
                distance = bd1
            } else {
                withinRadius = false
                distance = NumberUtils.orZero(source.balance)
            }
        } else {
            // If the target balance is at or above maxBalance, withinRadius is cleared and
            // distance is zero.
            withinRadius = null
            distance = 0.0
        }

        // The drawable flag is set only in the case where withinRadius is true.
        return TransferSummary(
            distanceText = DateFormatter.format(context, distance),
            isGoldCardDrawable = withinRadius == true
        )
    }
}
