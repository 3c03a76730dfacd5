package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersDefinition

class StatsQualifierInjector(
    private val locator: ServiceLocator,
    private val qualifier: QualifierKey,
    private val parameters: Function0<*>?,
) : Lambda<Any>(0), Function0<Any> {
    public override fun invoke(): Any {
        // A locator that carries its own registry resolves from it; others go through the current session.
        val registry = if (locator is ContextProvider) {
            locator.registry()
        } else {
            locator.currentSession().context().registry()
        }
        // Resolves a CameraPositionHolder under this qualifier; parameters may be null and are
        // handed to resolve as given.
        return registry.resolve(CameraPositionHolder::class, qualifier, parameters as ParametersDefinition?)
    }
}
