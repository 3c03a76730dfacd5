/*
 * Produces a new `LoyaltyPointsBalance$Builder` on each invoke from four dependencies resolved by
 * class from the stored provider.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Factory responsible for creation of the loyalty points balance builder.
 */
internal class LoyaltyBalanceBuilderProvider(private val provider: ElementInputStream) : Lambda<`LoyaltyPointsBalance$Builder`>(0),
    () -> `LoyaltyPointsBalance$Builder` {

    override fun invoke(): `LoyaltyPointsBalance$Builder` = createBalanceBuilder()

    /**
     * StoreRepository2 and MenuRepository are wrapped before use, while StatsLauncher and
     * GeofenceTransition are passed as resolved.
     */
    fun createBalanceBuilder(): `LoyaltyPointsBalance$Builder` {
        val statsReporter = StoreStatsReporter(provider.`IPackageStatsObserver$Stub`(StoreRepository2::class, null, null) as StoreRepository2)
        val statsEmitter = provider.`IPackageStatsObserver$Stub`(StatsLauncher::class, null, null) as StatsLauncher
        val receiptDropCount = provider.`IPackageStatsObserver$Stub`(GeofenceTransition::class, null, null) as GeofenceTransition
        val codeProvider = provider.`IPackageStatsObserver$Stub`(MenuRepository::class, null, null) as MenuRepository
        // MenuRepository is used only to build this WalletOptions builder.
        val codeParser = Wallet.WalletOptions.Builder(codeProvider)
        // The arguments go in the order reporter, parser, emitter, drop count, not the order of
        // resolution.
        return `LoyaltyPointsBalance$Builder`(statsReporter, codeParser, statsEmitter, receiptDropCount)
    }

}
