/*
 * Loads the user, works out the balance and whether today is the user's expiry day and month, and
 * emits a new place state that keeps the count already held in the flow.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

internal suspend fun userStateLambda(
    getUserUseCase: PackageStatsHandler,
    updateState: MutableStateFlow<PlaceState?>
) {
    val user = getUserUseCase.invoke(Unit)
    val balance =
        user?.balance ?: ""
    var expired: Boolean? = null
    if (user != null) {
        // The date is read in the system default time zone, and the year is never compared, so 14
        // March matches expiryDay 14 and expiryMonth 3 in every year.
        val currentDT = Clock.System.now()
            .toLocalDateTime(TimeZone.currentSystemDefault())
        val day = currentDT.dayOfMonth
        val userExpiryDay = user.expiryDay
        // the month is only looked at once the day matches
        expired = day == userExpiryDay && currentDT.monthNumber == user.expiryMonth
    }
    // The count is taken from the state currently in the flow, which may still be null.
    val state = PlaceState(
        balance,
        expired.booleanOrDefault(),
        updateState.value?.count.intOrDefault()
    )
    updateState.emit(state)
}
