package shared

import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams

/** The outcome of the last basket change, as the store picker screens show it. */
sealed class BasketResult {
    object Idle : BasketResult()

    class Success(val product: ModifyProductInCartUseCaseParams.AddByBaseCustomisedProduct) : BasketResult()

    /** No store is confirmed yet: the change waits until the user has picked one. */
    class NeedsConfirmation(val params: ModifyProductInCartUseCaseParams) : BasketResult()

    class Failure(val error: Throwable) : BasketResult()
}
