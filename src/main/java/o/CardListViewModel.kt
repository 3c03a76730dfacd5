/*
 * Holds two card lists, each loaded once from its own CardSource as soon as the view model is
 * built, and lets the UI change selection, option and expansion state in them before one list is
 * written to the CardStore. Both lists start as null inside MutableStateFlows, and the public
 * flows drop nulls, so observers only ever see loaded lists. Selection and option edits go to both
 * lists, while expand and collapse touch only the primary one. refresh runs store.buildCard, then
 * saveCards writes the list chosen by a flag and sets done; reload empties and refills only the
 * secondary list.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

class CardListViewModel(
    private val repository: CardSource,
    private val source: CardSource,
    private val store: CardStore,
    accountInfo: AccountInfo,
    transition: GeofenceTransition
) : ScopedViewModel(accountInfo, transition) {

    /**
     * Combines the loading and error flows, so a change in either produces a new
     * CurrentLocationRequest.
     */
    override val viewState = combine(
        loading,
        error
    ) { loading, error ->
        CurrentLocationRequest(loading, error)
    }.asState()

    /**
     * apply starts the load while the flow is being built, so the list stays null, and cards emits
     * nothing, until repository.load returns.
     */
    private val _cards = MutableStateFlow<List<CardInfo>?>(null).apply {
        launchSafely {
            value = repository.load(true)
        }
    }
    val cards = _cards.filterNotNull().asState()

    private val _altCards = MutableStateFlow<List<CardInfo>?>(null).apply {
        launchSafely {
            // Each card is tagged with its position, so the third card loaded gets index 2.
            value = source.load(true).mapIndexed { index, card -> card.withIndex(index) }
        }
    }
    val altCards = _altCards.filterNotNull().asState()

    /**
     * Stays null until the first save; after that it holds Unit, so a later save sets an equal
     * value and the StateFlow does not emit again.
     */
    private val _done = MutableStateFlow<Unit?>(null)
    val done = _done.filterNotNull().asState()

    /**
     * If the chosen list has not loaded yet, orEmpty makes this save an empty list.
     */
    internal suspend fun saveCards(useNested: Boolean) {
        val list = if (useNested) {
            _altCards.value.orEmpty()
        } else {
            _cards.value.orEmpty()
        }
        store.save(list)
        _done.value = Unit
    }

    // The parts saveCards works on, for its coroutine body (UpdateStateCoroutine): the nested
    // flag picks _altCards, otherwise _cards.
    internal fun getWalletObject(): CardStore = store

    /**
     * This returns the secondary list, _altCards, and getStatsFlow returns the primary _cards.
     */
    internal fun getCardsFlow(): MutableStateFlow<List<CardInfo>?> = _altCards

    internal fun getStatsFlow(): MutableStateFlow<List<CardInfo>?> = _cards

    internal fun getRefreshFlow(): MutableStateFlow<Unit?> = _done

    /**
     * In every Panel of both lists, each pan entry whose lastState equals id becomes selected, and
     * every other entry is deselected.
     */
    fun selectCard(id: String) {
        _cards.update { list ->
            selectInList(id, list)
        }
        _altCards.update { list ->
            selectInList(id, list)
        }
    }

    fun updateSelection(id: String) {
        _cards.update { list ->
            selectNested(id, list)
        }
        _altCards.update { list ->
            selectNested(id, list)
        }
    }

    fun setGuard(guard: Int) {
        _cards.update { list -> cleanGuard(guard, list) }
        _altCards.update { list -> cleanGuard(guard, list) }
    }

    /**
     * Only the primary list is changed: Header cards take the given expanded state and all other
     * cards stay as they are.
     */
    fun toggleAll(state: Boolean) {
        _cards.update { list ->
            if (list == null) {
                null
            } else {
                list.map { card ->
                    if (card is CardInfo.Expandable.Header) {
                        card.copy(isExpanded = state)
                    } else {
                        card
                    }
                }
            }
        }
    }

    /**
     * useInit is also passed to saveCards as its nested flag, so true saves _altCards and false
     * saves _cards.
     */
    fun refresh(useInit: Boolean, page: Int = 0) {
        launchCatching(
            logic = {
                store.buildCard(page, useInit)
            },
            transform = {
                saveCards(useInit)
            }
        )
    }

    /**
     * Setting null first hides the list from altCards until the new load lands, and a saveCards
     * call in that window saves an empty list.
     */
    fun reload(useMock: Boolean) {
        launchWithLoading(
            loading = {
                _altCards.value = null
            },
            logic = {
                _altCards.value = source.load(useMock).mapIndexed { index, card -> card.withIndex(index) }
            }
        )
    }

    private fun selectInList(id: String, list: List<CardInfo>?): List<CardInfo>? {
        return if (list == null) {
            null
        } else {
            list.map { card ->
                when (card) {
                    is CardInfo.Selectable.Panel -> {
                        card.copy(
                            pans = card.pans.map { entry ->
                                entry.copy(isSelected = entry.lastState == id)
                            }
                        )
                    }

                    else -> card
                }
            }
        }
    }

    private fun selectNested(id: String, list: List<CardInfo>?): List<CardInfo>? {
        return if (list == null) {
            null
        } else {
            list.map { card ->
                when (card) {
                    is CardInfo.Selectable.Section -> {
                        card.copy(
                            selectables = card.selectables.map { entry ->
                                entry.copy(isSelected = entry.lastState == id)
                            }
                        )
                    }

                    is CardInfo.Selectable.Item -> {
                        // Items take their selection from the entries of the first section in the list
                        val section = list.firstOrNull {
                            it is CardInfo.Selectable.Section
                        } as? CardInfo.Selectable.Section
                        val picked = section?.selectables?.firstOrNull {
                            it.lastState == id
                        }
                        // When no entry's lastState matches id, the item keeps its current
                        // selectedOption.
                        if (picked != null) {
                            card.copy(selectedOption = picked)
                        } else {
                            card
                        }
                    }

                    else -> card
                }
            }
        }
    }

    /**
     * In every Item of either list, options whose payloadId equals guard become selected and all
     * others are cleared; for example, a guard of 3 selects only the options with payloadId 3.
     */
    private fun cleanGuard(guard: Int, list: List<CardInfo>?): List<CardInfo>? {
        return if (list == null) {
            null
        } else {
            list.map { card ->
                when (card) {
                    is CardInfo.Selectable.Item -> {
                        card.copy(
                            options = card.options.map { entry ->
                                entry.copy(isSelected = entry.payloadId == guard)
                            }
                        )
                    }

                    else -> card
                }
            }
        }
    }
}
