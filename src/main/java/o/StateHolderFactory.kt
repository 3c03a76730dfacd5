/*
 * Resolves the AppState from a service scope with no qualifier and wraps it in a new StateHolder,
 * returned as Any. invoke delegates to createPrediction and returns its result.
 */
package o

class StateHolderFactory : Function2<ServiceScope, ServiceParameters, Any> {

    override fun invoke(p0: ServiceScope, p1: ServiceParameters): Any {
        val next = counterA + 81
        counterB = next % 128
        val marker = if (next % 2 == 0) 53 else 67
        val mapCapacity = createPrediction(p0, p1)
        if (marker != 67) {
            (null as Array<Any>?)!!.size
        }
        return mapCapacity
    }

    fun createPrediction(serviceScope: ServiceScope, serviceGraph: ServiceParameters): Any {
        // The result is cast to AppState, so any other resolved type throws ClassCastException.
        val state = serviceScope.resolve(AppState::class, null, null) as AppState
        val holder = StateHolder(state)
        val next = counterA + 89
        counterB = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return holder
    }

    companion object {
        // Counter bookkeeping; the guarded branches throw only when a count comes out even.
        private var counterA: Int = 0
        private var counterB: Int = 1
    }
}
