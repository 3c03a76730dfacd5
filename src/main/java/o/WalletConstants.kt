/*
 * Turns the repository's card setups and status stream, plus the app config's dynamic source, into
 * one list of order view items that is rebuilt each time any of the three flows emits. Each card
 * adds a header and one receipt row per phone number, and each receipt is marked matched against
 * the status entries. The first card, if not hidden, also gets a summary row ahead of its header.
 * The cached score and the fetch flag persist across emissions.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import com.jaldara.emea.order_kmm.data.vo.ProductId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class WalletConstants {
    class PaymentCardRecognitionType(
        private val repository: OrderRepository,
        private val progressCallback: ProgressCallback,
        private val appConfig: AppConfig2
    ) : Transformer<Pair<String, Boolean>, Flow<List<PreviousOrderViewData>>> {
        
        /**
         * Kept between emissions and cleared when the leading card is active, so a later inactive
         * leading card fetches a fresh score.
         */
        private var lastScore: Float? = null
        private var hasStats = false

        override fun apply(input: Pair<String, Boolean>): Flow<List<PreviousOrderViewData>> {
            return combine(
                repository.observeCardSetups(),
                repository.observeStatus(),
                appConfig.dynamicSource()
            ) { cards, intents, isDebug ->
                val list = mutableListOf<PreviousOrderViewData>()
                
                for (card in cards) {
                    if (list.isEmpty() && !card.isHidden()) {
                        if (card.isActive()) {
                            lastScore = null
                        } else if (lastScore == null && !hasStats) {
                            // The flag keeps a second fetch from starting while one is running
                            hasStats = true
                            try {
                                lastScore = progressCallback.awaitProgress(Unit)
                            } finally {
                                hasStats = false
                            }
                        }

                        list.add(
                            card.toViewData(
                                input.first,
                                card.getDetails().isEnabled(),
                                NullDefaults.from(lastScore),
                                isDebug
                            )
                        )
                    }

                    list.add(
                        PreviousOrderViewData.OrderHeader(
                            card.getName(),
                            card.getTokenizationParams(),
                            card.getTimestamp()
                        )
                    )

                    val receipts = card.getPhoneNumbers().mapIndexed { index, required ->
                        val receiptData = required.toReceiptData(card.getName(), index)
                        
                        // Items must match customisations by name, in the same order and count, so
                        // ["A","B"] against ["B","A"] does not match.
                        val match = intents.firstOrNull { intent ->
                            ProductId.valueEquals(intent.getId(), receiptData.productIdValue()) &&
                            intent.getItems().map { it.getName() } == receiptData.getCustomisations().map { it.getValue() }
                        }
                        
                        receiptData.setMatched(match != null)
                        receiptData
                    }
                    list.addAll(receipts)
                }

                // With no cards, the result is empty, or just [ListHeader] when input.second is
                // true.
                if (list.isNotEmpty()) {
                    list.add(PreviousOrderViewData.Stub)
                }

                if (input.second) {
                    // This is inserted after Stub is appended, so ListHeader comes before the
                    // summary row.
                    list.add(0, PreviousOrderViewData.ListHeader)
                }

                list
            }
        }
    }
}
