/*
 * Builds a PaymentTargetNames for Koin from the scope it is resolved in. invoke passes the scope
 * and parameters to create. create looks up nine dependencies by type, with no qualifier and no
 * parameters, and casts each one to its expected type. It then passes them to the
 * PaymentTargetNames constructor in a fixed order, and every call builds a new object.
 */
package o

class AllGesturesFactoryLambda : Function2<Scope, Params, Any> {
    /**
     * Koin calls this each time a PaymentTargetNames is requested, and the value returned is the
     * one create builds.
     */
    override fun invoke(scope: Scope, params: Params): Any {
        val i = flowCounter
        val i1 = i + 35
        val i2 = i1 % 128
        flowState = i2
        val result: Any = if ((if (i1 % 2 != 0) 37 else 63) != 37) {
            create(scope, params)
        } else {
            val names = create(scope, params)
            (null as Any?)!!.hashCode()
            names
        }
        return result
    }

    fun create(stream: Scope, element: Params): SharedTargetNames {
        // All lookups run before any cast, so a missing definition fails inside resolve before a
        // wrong type can fail as a ClassCastException.
        val rawPaymentRepository: Any? = stream.resolve(PaymentRepository::class, null, null)
        val rawCallbacks: Any? = stream.resolve(Callbacks::class, null, null)
        val rawClientTokenPw: Any? = stream.resolve(ClientTokenPw::class, null, null)
        val rawAccountInfo: Any? = stream.resolve(AccountInfo::class, null, null)
        val rawCardRepository: Any? = stream.resolve(CardRepository2::class, null, null)
        val rawAutoReloadRepository: Any? = stream.resolve(AutoReloadRepository::class, null, null)
        val rawLoadingState: Any? = stream.resolve(LoadingState::class, null, null)
        val rawSettings: Any? = stream.resolve(TargetSettings::class, null, null)
        val listener = stream.resolve(TargetListener::class, null, null) as TargetListener
        val transition = rawSettings as TargetSettings
        val loadingState = rawLoadingState as LoadingState
        val autoReloadRepository = rawAutoReloadRepository as AutoReloadRepository
        val cardRepository = rawCardRepository as CardRepository2
        val accountInfo = rawAccountInfo as AccountInfo
        val clientTokenPw = rawClientTokenPw as ClientTokenPw
        val callbacks = rawCallbacks as Callbacks
        val paymentRepository = rawPaymentRepository as PaymentRepository
        // The argument order must match the PaymentTargetNames constructor, and the TargetSettings
        // value goes second to last, just before the listener.
        val names: SharedTargetNames = PaymentTargetNames(paymentRepository, callbacks, clientTokenPw, accountInfo,
                cardRepository, autoReloadRepository, loadingState, transition, listener)
        val i = flowCounter + 95
        flowState = i % 128
        val i1 = i % 2
        return names
    }

    companion object {
        private var flowState = 0

        private var flowCounter = 1
    }
}
