/*
 * Declares one suspending check whose Boolean result arrives through a Kotlin continuation.
 */
package o;

import kotlin.coroutines.Continuation;

public interface CacheService {
    Object isCached(Continuation<? super Boolean> continuation);
}
