/*
 * Builds a RootScopedInstance on each request by resolving a Function0 from the scope and invoking
 * it, so the object returned depends on what that provider hands back.
 */
package o

internal class DraggableLambda : Function2<Scope, Params, Any> {
    override fun invoke(scope: Scope, params: Params): Any {
        val i = flowState
        val i1 = i + 95
        val i2 = i1 % 128
        flowCounter = i2
        val i5 = i1 % 2
        val draggable = create(scope, params)
        val i3 = flowState + 43
        flowCounter = i3 % 128
        val i4 = i3 % 2
        return draggable
    }

    fun create(stream: Scope, element: Params): RootScopedInstance {
        val i = flowCounter + 123
        flowState = i % 128
        val i1 = i % 2
        val each = AppScope.getRootScope() as ScopeQualifier
        // The root scope qualifier becomes the qualifier of the Function0 lookup, and a provider
        // result of any other type throws ClassCastException.
        val draggable = (stream.resolve(Function0::class, each, null) as Function0<*>).invoke() as RootScopedInstance
        val i2 = flowCounter + 13
        flowState = i2 % 128
        if ((if (i2 % 2 != 0) 25 else 15) != 15) {
            val trap = 57 / 0
        }
        return draggable
    }

    companion object {
        private var flowCounter = 1

        @JvmField
        val INSTANCE = DraggableLambda()
        private var flowState = 0

        init {
            val i = flowCounter + 125
            flowState = i % 128
            val i1 = i % 2
        }
    }
}
