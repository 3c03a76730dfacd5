package o

import com.jaldara.emea.base_kmm.data.vo.Card
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

class CardViewModel(
    parent: ParentScope,
    private val listener: GetCardUseCase,
    accountInfo: AccountInfo,
    dependencies: BaseDependencies.Provider,
) : BaseViewModel(parent, accountInfo, dependencies) {
    /**
     * Starts null; cardHolder filters nulls out, so observers get nothing until a card is loaded.
     */
    private val cardFlow: MutableStateFlow<Card?> = MutableStateFlow(null)
    private val unitFlow: MutableStateFlow<Unit?> = MutableStateFlow(null)
    val unitHolder: FlowHolder<Unit>
        get() = unitFlow.filterNotNull().convert()
    /**
     * Each access builds a new holder.
     */
    val cardHolder: FlowHolder<Card>
        get() = cardFlow.filterNotNull().convert()

    fun launchStatsCheck(showButton: (isSvcSupport: Boolean) -> Unit) {
        launchSafely {

            val supportSVC = isSvcSupported(Feature.SVCSupport)
            // showButton is always invoked on the main dispatcher.
            withContext(Dispatchers.Main) {
                showButton.invoke(supportSVC)
            }
        }
    }

    // Loads the card only when stored value card support is enabled.
    fun loadCard(): Job = launchJob {
        val isSupported =
            isSvcSupported(Feature.SVCSupport)
        // When support is off, cardFlow keeps its previous value rather than being cleared.
        if (isSupported) cardFlow.value = listener.execute(Unit)
    }
}
