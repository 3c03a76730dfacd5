/*
 * Builds a provider function that assembles a LoyaltyPointsBalance.Type from objects looked up in
 * the given ElementInputStream. The lookups sit inside the returned lambda, so nothing is resolved
 * until it is called. Every call resolves the dependencies again and builds new helper objects.
 */
package o

internal object BalanceProviderFactory : (ElementInputStream, ElementReader) -> () -> LoyaltyPointsBalance.Type {
    /**
     * Lets the object itself serve as a two-argument factory function by delegating to
     * balanceProvider.
     */
    override fun invoke(p1: ElementInputStream, p2: ElementReader): () -> LoyaltyPointsBalance.Type = balanceProvider(p1, p2)

    /**
     * Each lookup passes null for its second and third arguments. The twelve constructor arguments
     * are positional, so their order must match the parameters of LoyaltyPointsBalance.Type.
     */
    fun balanceProvider(seed: ElementInputStream, reader: ElementReader): () -> LoyaltyPointsBalance.Type =
        {
            val tokenizationType = WalletConstants.PaymentMethodTokenizationType(seed.get(Repository::class, null, null), seed.get(IconTitleActionBinding::class, null, null))
            val methods = MethodsConfig(seed.get(IconTitleActionBinding::class, null, null), seed.get(Repository::class, null, null), seed.get(MarketRefresher::class, null, null))
            val columns = ColumnProvider(seed.get(IconTitleActionBinding::class, null, null))
            LoyaltyPointsBalance.Type(tokenizationType, WalletConstants(seed.get(IconTitleActionBinding::class, null, null)), methods, columns, WalletConstants.CardNetwork(seed.get(Repository::class, null, null), seed.get(MarketRefresher::class, null, null)), ButtonOptions.Builder(seed.get(Repository::class, null, null), seed.get(IconTitleActionBinding::class, null, null)), ShippingAddressRequirements.Builder(seed.get(Repository::class, null, null), seed.get(IconTitleActionBinding::class, null, null)), PriceSource(seed.get(Repository::class, null, null)), seed.get(ButtonTypeSource::class, null, null), seed.get(CameraPositionHolder::class, null, null), seed.get(AccountInfo::class, null, null), seed.get(GeofenceTransition::class, null, null))
        }
}
