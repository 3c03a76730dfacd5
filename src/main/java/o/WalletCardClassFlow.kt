package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WalletCardClassFlow(private val source: Flow<CardRequirements>) : Flow<WalletConstants.CardClass> {

    override suspend fun collect(collector: FlowCollector<WalletConstants.CardClass>) {
        // Each collect re-collects the source; forwarded items carry no product.
        source.collect(WalletCardClassCollector(collector))
    }
}
