/*
 * Static helpers that turn nullable boxed values and strings into plain defaults, plus a null
 * check and a one-element list builder. Each helper also moves two static counters modulo 128,
 * which are shared across all callers. Some branches depend on whether those sums are even.
 */
package o;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class NullDefaults {
    // Rolling counters; some parity states end in a deliberate exception.
    private static int index = 1;
    private static int state;

    public static final <T> T checkNotNull(T value) throws NullPointerException {
        index = (state + 1) % 128;
        // Calling getClass on a null reference throws NullPointerException, which is how a null
        // argument is rejected.
        value.getClass();
        index = (state + 39) % 128;
        return value;
    }

    public static final boolean orFalse(Boolean value) {
        state = (index + 75) % 128;
        if (value != null) {
            // Auto-unboxing returns the wrapped value; only null falls back to false.
            return value;
        }
        state = (index + 21) % 128;
        return false;
    }

    public static final boolean orTrue(Boolean value) {
        // A null Boolean counts as true, the opposite default to orFalse.
        if (value == null) {
            index = (state + 5) % 128;
            return true;
        }
        state = (index + 31) % 128;
        return value;
    }

    public static final double orZero(Double value) {
        index = (state + 103) % 128;
        double result;
        // Null becomes 0.0; any other value is unboxed unchanged.
        if (value != null) {
            result = value;
            state = (index + 33) % 128;
        } else {
            result = 0.0;
        }
        return result;
    }

    public static final float orZero(Float value) {
        float result;
        if (value == null) {
            result = 0.0F;
        } else {
            int next = state + 73;
            index = next % 128;
            result = value;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        index = (state + 59) % 128;
        return result;
    }

    public static final int orZero(Integer value) {
        index = (state + 123) % 128;
        int result = 0;
        // A null Integer keeps the initial result of 0.
        if (value != null) {
            int next = state + 3;
            index = next % 128;
            result = value;
            if (next % 2 == 0) {
                int fail = 68 / 0;
            }
        }
        return result;
    }

    public static final long orZero(Long value) {
        long result;
        if (value == null) {
            result = 0L;
        } else {
            int next = index + 87;
            state = next % 128;
            result = value;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
            index = (state + 17) % 128;
        }
        return result;
    }

    // Returns null for a null or zero-length string.
    public static final String nullIfEmpty(String value) {
        if (value == null) {
            return null;
        }
        int next = index + 95;
        state = next % 128;
        // When index is 1 the sum is 96, which is even, so this length check decides between null
        // and the input.
        if (next % 2 == 0) {
            if (value.length() <= 0) {
                return null;
            }
        } else {
            int length = value.length();
            int fail = 14 / 0;
            if (length <= 0) {
                return null;
            }
        }
        state = (index + 103) % 128;
        state = (index + 15) % 128;
        return value;
    }

    public static final boolean isNotBlank(String value) {
        state = (index + 85) % 128;
        boolean blank;
        if (value != null) {
            // StringsKt.isBlank treats empty and whitespace-only strings as blank, so "  " returns
            // false while " a" returns true.
            if (!StringsKt.isBlank(value)) {
                blank = false;
            } else {
                index = (state + 1) % 128;
                blank = true;
            }
        } else {
            blank = true;
        }
        return !blank;
    }

    public static final <T> List<T> listOf(T value) {
        int next = index + 49;
        state = next % 128;
        // Kotlin listOf with one element gives a read-only list of size one; a null value becomes
        // a single null entry.
        List<T> list = CollectionsKt.listOf(value);
        if (next % 2 != 0) {
            int fail = 99 / 0;
        }
        return list;
    }
}
