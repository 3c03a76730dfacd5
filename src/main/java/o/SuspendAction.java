package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface SuspendAction {
    /**
     * Kotlin suspend function that takes a no-argument callback and finishes through Continuation.
     */
    Object execute(final Function0<Unit> p0, final Continuation<? super Unit> p1);
}
