/*
 * Lets a Kotlin one-argument function act as a Java Predicate: test hands the wrapped function and
 * the tested object to StoresRepository.applyPredicate and returns that boolean.
 */
package o;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin {@code (arg) -> Boolean} function to {@code java.util.function.Predicate}.
 */
public final class FunctionPredicate implements Predicate {

    private static int seed = 1;
    private static int state;

    /**
     * Set once by the constructor and read on each test call.
     */
    public final Function1 function;

    public FunctionPredicate(final Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public boolean test(final Object o) {
        int next = seed + 25;
        state = next % 128;
        int parity = next % 2;
        // The predicate's answer comes entirely from applyPredicate; this class adds no logic of
        // its own.
        boolean result = StoresRepository.applyPredicate(this.function, o);
        int after = state + 59;
        seed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }
}
