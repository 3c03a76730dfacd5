/*
 * Wraps the Scope in a SecondaryTextSupplier, deferring resolution of the SecondaryTextUpdater's
 * dependencies until the returned function runs.
 */
package o

internal object SecondaryTextFactory : (Scope, ParameterDefinition) -> () -> SecondaryTextUpdater {
    override fun invoke(stream: Scope, element: ParameterDefinition): () -> SecondaryTextUpdater =
        createSupplier(stream, element)

    fun createSupplier(stream: Scope, element: ParameterDefinition): () -> SecondaryTextUpdater =
        SecondaryTextSupplier(stream)
}
