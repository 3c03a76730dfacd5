/*
 * Suspends on waitFor(id) of the object from balance.getCornerRadius(), passing the id fixed at
 * construction.
 */
package o

internal class RefreshBalanceLambda(
    private val balance: LoyaltyPointsBalance,
    private val id: Long
) {
    suspend fun runSuspend() {
        balance.getCornerRadius().waitFor(id)
    }
}
