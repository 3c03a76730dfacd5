package o

object MessageFactoryLambda : Function2<@ParameterName(name = "scope") AppScope, @ParameterName(name = "parameters") ScopeParameters, OrderApi> {
    override operator fun invoke(scope: AppScope, parameters: ScopeParameters): OrderApi {
        // The transport comes from the api qualifier, and a new client is built on each
        // invocation.
        return OrderApiClient(scope.resolve(OrderApiTransport::class, OrderQualifiers.apiQualifier() as ScopeQualifier, null))
    }
}
