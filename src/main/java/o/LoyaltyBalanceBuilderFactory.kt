package o

import kotlin.jvm.internal.Lambda

/**
 * Two-argument function whose parameters argument is never read. Each call returns a new
 * LoyaltyBalanceBuilderProvider bound to p1.
 */
internal object LoyaltyBalanceBuilderFactory : Lambda<Function0<`LoyaltyPointsBalance$Builder`>>(2),
    (ElementInputStream, readElement) -> Function0<`LoyaltyPointsBalance$Builder`> {

    override fun invoke(p1: ElementInputStream, p2: readElement): Function0<`LoyaltyPointsBalance$Builder`> = createBalanceBuilderProvider(p1, p2)

    /**
     * Creates a provider of the loyalty points balance builder.
     * @param provider of the injection.
     * @param parameters of the injection, not used.
     * @returns created provider.
     */
    fun createBalanceBuilderProvider(provider: ElementInputStream, parameters: readElement): Function0<`LoyaltyPointsBalance$Builder`> = LoyaltyBalanceBuilderProvider(provider)

}
