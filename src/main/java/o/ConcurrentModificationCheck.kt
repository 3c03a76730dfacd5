/*
 * Tells whether a throwable is a ConcurrentModificationException, including any subclass of it.
 */
package o

import java.util.ConcurrentModificationException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CartState>.isConcurrentModification(th: Throwable, startTimeMs: Long): Boolean {
    return th is ConcurrentModificationException
}
