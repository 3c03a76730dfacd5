/*
 * Kotlin suspend-style contract to store one string or clear stored data.
 */
package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StringStore {
    Object clear(Continuation<? super Unit> continuation);

    Object store(String str, Continuation<? super Unit> continuation);
}
