/*
 * Kotlin suspend-style repository: each method takes a Continuation and returns Object, following
 * Kotlin's coroutine calling convention.
 */
package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CountRepository {
    Object getCount(Continuation<? super Integer> continuation);

    Object getName(Continuation<? super String> continuation);

    Object reset(Continuation<? super Unit> continuation);

    Object setCount(int i, Continuation<? super Unit> continuation);
}
