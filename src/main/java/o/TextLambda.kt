package o

/** Resolves the [ProvidedText] provider from the scope and invokes it. */
internal object TextLambda : Function2<ResolutionScope, ResolutionParameters, ProvidedText> {
    /**
     * Calls the provider anew on every resolution; parameters are ignored, and a non-Function0
     * binding throws on cast.
     */
    override fun invoke(scope: ResolutionScope, parameters: ResolutionParameters): ProvidedText =
        scope.run {
            (
                scope.resolve(
                    Function0::class,
                    AppScope.textProviderKey(),
                    null
                ) as Function0<ProvidedText>
                ).invoke()
        }
}
