/*
 * Produces a DeferredProvider by fetching a Function0 bound under the
 * VersionRegistry.getResultReceiver() qualifier and calling it. The unchecked cast assumes that
 * function returns a DeferredProvider.
 */
package o

object ProviderFactory : (Any?, Any?) -> Any? {
    override fun invoke(component: Any?, context: Any?): Any? {
        return createProvider(component as DependencyScope, context as InjectionParameters)
    }

    @Suppress("UNCHECKED_CAST")
    fun createProvider(component: DependencyScope, context: InjectionParameters): DeferredProvider {
        return (component.get(Function0::class, VersionRegistry.getResultReceiver(), null) as Function0<DeferredProvider>).invoke()
    }
}
