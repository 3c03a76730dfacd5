/*
 * Hands back a lambda that, each time it is called, builds an OrderCoordinator from three use
 * cases and three more dependencies, all resolved from the captured scope.
 */
package o

// Provides a factory that builds a new OrderCoordinator from the scope on each call.
object BuilderFactoryLambda : Function2<@ParameterName(name = "scope") AppScope, @ParameterName(name = "parameters") ScopeParameters, () -> OrderCoordinator> {
    /**
     * Nothing is resolved until the returned lambda runs, and the parameters argument is never
     * read.
     */
    override operator fun invoke(scope: AppScope, parameters: ScopeParameters): () -> OrderCoordinator =
        { scope.createBuilder() }

    /**
     * The arguments are positional and must follow the order of OrderCoordinator's constructor.
     */
    private fun AppScope.createBuilder(): OrderCoordinator = OrderCoordinator(
        OrderReadUseCase(resolve(OrderRepository::class, null, null)),
        OrderWriteUseCase(resolve(OrderRepository::class, null, null)),
        OrderStatusUseCase(resolve(OrderRepository::class, null, null)),
        resolve(StateProvider::class, null, null),
        resolve(AccountInfo::class, null, null),
        resolve(OrderEventTracker::class, null, null),
    )
}
