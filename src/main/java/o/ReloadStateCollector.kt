package o

import kotlinx.coroutines.flow.first

internal class ReloadStateCollector(private val owner: CardReloadViewModel) {

	suspend fun collect() {
		val reloadOptions = owner.loadReloadOptions()
		// loading cards
		val cards = CardReloadViewModel.getCardReloadState(owner).reloadFlow(Unit).first()
		// if no card is selected yet, select the first card whose read() is true, else the first card
		if (owner.sequenceSlotAlt == null) {
			owner.selectCard(cards.firstOrNull { it.read() == true } ?: cards.getOrNull(0))
		}
		// Index is -1 when the selected card is not in the loaded list, such as an empty list.
		val cardInfo = CardSelection(cards, cards.indexOf(owner.sequenceSlotAlt))
		val status = CardReloadViewModel.statusOf(owner)
		// A missing card or limit counts as a limit of zero.
		CardReloadViewModel.reloadStateFlow(owner).value = CardReloadState(reloadOptions, cardInfo, status,
			CardReloadViewModel.isWithin(owner, owner.location(), NumberUtils.orZero(cardInfo.selectedCard()?.toLimit())))
	}
}
