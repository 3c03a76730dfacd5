package o

// The Koin scope the definition runs in, and the app's qualifiers (o/AppScope.kt) under the name this file gives them.
import org.koin.core.scope.Scope as AppScope
import o.AppScope as OrderQualifiers

object MessageFactoryLambda : Function2<@ParameterName(name = "scope") AppScope, @ParameterName(name = "parameters") ScopeParameters, OrderApi> {
    override operator fun invoke(scope: AppScope, parameters: ScopeParameters): OrderApi {
        // The transport comes from the api qualifier, and a new client is built on each
        // invocation.
        return OrderApiClient(scope.resolve(OrderApiTransport::class, OrderQualifiers.apiQualifier(), null))
    }
}
