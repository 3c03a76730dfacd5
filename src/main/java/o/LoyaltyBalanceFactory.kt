package o

import kotlin.jvm.internal.Lambda

/**
 * Factory creating the provider of [LoyaltyPointsBalance].
 */
internal object LoyaltyBalanceFactory : Lambda<Function0<LoyaltyPointsBalance>>(2),
    (ElementInputStream, readElement) -> Function0<LoyaltyPointsBalance> {

    /**
     * Each call wraps p1 in a new LoyaltyPointsBalanceFactory. p2 is never read, so injection
     * parameters cannot affect the result.
     */
    override fun invoke(p1: ElementInputStream, p2: readElement): Function0<LoyaltyPointsBalance> = createProvider(p1, p2)

    /**
     * Creates a provider of [LoyaltyPointsBalance].
     * @param provider of the injection.
     * @param parameters of the injection, not used.
     * @returns created provider.
     */
    fun createProvider(provider: ElementInputStream, parameters: readElement): Function0<LoyaltyPointsBalance> = LoyaltyPointsBalanceFactory(provider)

}
