/*
 * Resolves a CameraPositionHolder on each invocation. The resolver comes from the source itself
 * when it is a ScopeOwner, and otherwise from its current session's scope.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersDefinition

class ServiceResolveLambda(private val log: ScopeSource, private val each: ScopeQualifier, private val function: ParametersDefinition) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val r1: ScopeResolver
        val r0 = this.log
        if (r0 !is ScopeOwner) {
            r1 = r0.currentSession().scope().scopeResolver()
        } else {
            r1 = r0.scopeResolver()
        }
        // The stored qualifier and Koin parameter definition are passed through unchanged.
        return r1.resolve(CameraPositionHolder::class, each, function)
    }
}
