package o

import org.koin.dsl.module

/** Holds the [KeysWriter] with the payment method bindings registered by [SetupLambda]. */
public object PaymentFlowHolder {
    /**
     * Built once, on first access to the object; every caller gets this same writer.
     */
    private val paymentFlow: KeysWriter = module { SetupLambda(this) }

    public fun getPaymentFlow(): KeysWriter = paymentFlow
}
