package o

import kotlin.jvm.internal.Lambda

/**
 * Factory creating the provider of [getCurrencyMicros].
 */
internal object CurrencyMicrosFactory : Lambda<Function0<getCurrencyMicros>>(2),
    (ElementInputStream, readElement) -> Function0<getCurrencyMicros> {

    /**
     * Only the provider is wrapped here. Lookups run each time the returned function is invoked,
     * so every invocation resolves all dependencies again.
     */
    override fun invoke(p1: ElementInputStream, p2: readElement): Function0<getCurrencyMicros> = createProvider(p1, p2)

    /**
     * Creates a provider of [getCurrencyMicros].
     * @param provider of the injection.
     * @param parameters of the injection, not used.
     * @returns created provider.
     */
    fun createProvider(provider: ElementInputStream, parameters: readElement): Function0<getCurrencyMicros> = CurrencyMicrosProvider(provider)

}
