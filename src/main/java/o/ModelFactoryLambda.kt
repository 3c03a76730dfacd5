/*
 * Supplies PasscodeService by resolving a PasscodeManager by type and passing it to the
 * PasscodeService constructor. Since the definition is registered as a singleton, Koin runs this
 * once for the shared instance.
 */
package o

class ModelFactoryLambda : Function2<Scope, Params, Any> {
    override fun invoke(scope: Scope, params: Params): Any {
        val i = flowCounter + 5
        flowState = i % 128
        val i1 = i % 2
        val created = create(scope, params)
        val i2 = flowState + 23
        flowCounter = i2 % 128
        if ((if (i2 % 2 == 0) 63 else 40) != 40) {
            val length = (null as Array<Any>?)!!.size
        }
        return created
    }

    fun create(stream: Scope, element: Params): Any {
        val service = PasscodeService(stream.resolve(PasscodeManager::class, null, null) as PasscodeManager)
        val i = flowState + 119
        flowCounter = i % 128
        if ((if (i % 2 == 0) 87 else 88) != 88) {
            val length = (null as Array<Any>?)!!.size
        }
        return service
    }

    companion object {
        private var flowState = 0
        private var flowCounter = 1
    }
}
