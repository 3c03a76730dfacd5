/*
 * Factory body for the unqualified ProvidedTypes binding that SetupLambda registers; each call
 * resolves and invokes the provider afresh.
 */
package o

/** Resolves the [ProvidedTypes] provider from the scope and invokes it. */
internal object TypesLambda : Function2<ResolutionScope, ResolutionParameters, ProvidedTypes> {
    /**
     * The parameters argument is unused, and the cast requires the entry under typesProviderKey to
     * be a Function0.
     */
    override fun invoke(
        scope: ResolutionScope,
        parameters: ResolutionParameters
    ): ProvidedTypes =
        scope.run {
            (
                scope.resolve(
                    Function0::class,
                    AppScope.typesProviderKey(),
                    null
                ) as Function0<ProvidedTypes>
                ).invoke()
        }
}
