package o

import kotlinx.coroutines.flow.Flow

/**
 * Where o/ActivityCounter.kt reads the member's rewards activity from: null while none is known.
 */
interface ActivitySource {
    fun items(): Flow<ActivityData?>
}
