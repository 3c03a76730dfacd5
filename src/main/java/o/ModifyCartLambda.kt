package o

import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams

/**
 * Modifies the cart with the given params and stores the result in the balance's state flow.
 */
internal class ModifyCartLambda(
    private val balance: LoyaltyPointsBalance,
    private val params: ModifyProductInCartUseCaseParams
) {
    suspend operator fun invoke() {
        // Set only after execute returns; if it throws, the previous value stays.
        balance.modifyCartResult.value = balance.modifyCartUseCase.execute(params)
    }
}
