/*
 * Registers one unqualified factory binding for AggregateServiceImpl under ScopeIndex.context(),
 * backed by a fresh ComponentFactory. It then passes the registered definition to
 * createDeferredComponentInstance.
 */
package o

object BindingRegistrar: (ComponentRegistry) -> Unit {
    override fun invoke(registry: ComponentRegistry) {
        with(registry) {
            val childCompHandler  = ComponentFactory()
            val componentInstance = FactoryDependencyProvider(
                    DependencyDefinition(ScopeIndex.context(), AggregateServiceImpl::class,
                            null, childCompHandler,
                            BindingKind.Factory, emptyList()
                    )
            )
            register(componentInstance)

            // This runs after register, so the definition it receives is already in the registry.
            createDeferredComponentInstance(RegisteredDefinition(this, componentInstance), null)
        }
    }
}
