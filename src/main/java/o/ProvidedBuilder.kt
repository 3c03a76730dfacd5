package o

/** What the provider bound under [AppScope.builderProviderKey] builds ([BuilderLambda] invokes it). */
class ProvidedBuilder
