/*
 * Factory body for the ProvidedBuilder binding that SetupLambda registers; each call looks up and
 * invokes the provider afresh.
 */
package o

/** Resolves the [ProvidedBuilder] provider from the scope and invokes it. */
internal object BuilderLambda : Function2<ResolutionScope, ResolutionParameters, ProvidedBuilder> {
    /**
     * The parameters argument is unused; the result is whatever the Function0 stored under
     * builderProviderKey returns.
     */
    override fun invoke(
        scope: ResolutionScope,
        parameters: ResolutionParameters
    ): ProvidedBuilder =
        scope.run {
            (
                scope.resolve(
                    Function0::class,
                    AppScope.builderProviderKey(),
                    null
                ) as Function0<ProvidedBuilder>
                ).invoke()
        }
}
