/*
 * Backs a payment screen with a view state combined from config and the button configuration, plus
 * a token list that fetchTokens loads by id in the inherited scope.
 */
package o

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class TokensViewModel(
    private val buttonType: ButtonConstants.ButtonType,
    private val transactionInfo: TransactionInfo,
    params: AccountInfo,
    savedStateHandle: GeofenceTransition
) :
    ScopedViewModel(params, savedStateHandle) {


    private val requestFlow = combine(
        config,
        buttonConfig()
    ) { flag, events ->
        CurrentLocationRequest(
            flag,
            events
        )
    }.asFlowHolder()

    private val tokensFlow = MutableStateFlow<List<PaymentMethodToken>>(listOf())

    val tokensHolder: FlowHolder<List<PaymentMethodToken>> =
        tokensFlow.asFlowHolder()

    override val viewState: FlowHolder<CurrentLocationRequest>
        get() = requestFlow

    fun fetchTokens(id: String): Job =
        launchInScope {
        val tokens = buttonType.loadTokens(id)

        // Only the first Card token is checked: a first card with a 16-character number gives 16,
        // while no card or a null number gives 0.
        val tokenCardNumberLength = (tokens.firstOrNull { it is PaymentMethodToken.Card } as PaymentMethodToken.Card?)
            ?.cardNumber?.length ?: 0

        if (tokenCardNumberLength > 0) {
            tokensFlow.value = tokens
        } else {
            // No card with a number yet: run the refresh first, then load the tokens again
            transactionInfo.execute(Unit)
            // The second load is stored whatever it contains, so a card number that is still
            // missing triggers no further refresh.
            tokensFlow.value = buttonType.loadTokens(id)
        }
    }

}
