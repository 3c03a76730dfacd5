/*
 * Builds a DefaultScopedInstance the same way the root-scope factory does. create resolves a
 * Function0 qualified by AppScope's default scope, invokes it and casts the result.
 */
package o

internal class NameLambda : Function2<Scope, Params, Any> {
    override fun invoke(scope: Scope, params: Params): Any {
        val i = flowState + 115
        flowCounter = i % 128
        val i1 = i % 2
        val name = create(scope, params)
        val i2 = flowCounter + 55
        flowState = i2 % 128
        val i3 = i2 % 2
        return name
    }

    fun create(stream: Scope, element: Params): DefaultScopedInstance {
        val i = flowState + 35
        flowCounter = i % 128
        val i1 = i % 2
        val each = AppScope.getDefaultScope()
        // Each lookup calls the provider again, so whether callers share one object depends on
        // that Function0. A result of any other type throws ClassCastException.
        val name = (stream.resolve(Function0::class, each, null) as Function0<*>).invoke() as DefaultScopedInstance
        val i2 = flowState + 59
        flowCounter = i2 % 128
        val i3 = i2 % 2
        return name
    }

    companion object {
        private var flowCounter = 1

        @JvmField
        val INSTANCE = NameLambda()
        private var flowState = 0

        init {
            val i1 = flowCounter + 107
            flowState = i1 % 128
            if (i1 % 2 != 0) {
                val trap = 28 / 0
            }
        }
    }
}
