/*
 * Loads cards and stats from the view model, then publishes them with a placeholder as one
 * position-numbered list.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow

class LoadCardsLambda
(
        private val viewModel: CardListViewModel,
        private val flow: MutableStateFlow<List<CardInfo>>
) {
    suspend operator fun invoke() {
        val dataList = viewModel.cardLoader.load(Unit)
        val statsList = viewModel.statsSource.load(false)
        // A trailing placeholder is only shown when there is at least one entry
        val placeholderList =
                if (dataList.isEmpty() && statsList.isEmpty()) emptyList() else
                    listOf(CardInfo.Placeholder())

        // Positions follow the joined order: two cards and one stat get 0 to 2, and the
        // placeholder gets 3.
        flow.value = (dataList + statsList + placeholderList)
                .mapIndexed { index, cardInfo -> cardInfo.withPosition(index) }
    }
}
