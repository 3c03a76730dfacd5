/*
 * Reports whether the interval's current state is either of two PaymentsClient state types.
 */
package o

internal class StoreValueCheck(private val interval: TimeInterval) {
    fun check(client: PaymentsClient): Boolean {
        return interval.state.value is PaymentsClient.onGetStatsCompleted ||
            interval.state.value is PaymentsClient.Stub
    }
}
