/*
 * Declares a Fetchable from Unit to Boolean. Its Helper's attach passes the repository to
 * Fetchable.Companion.attach and advances two static counters modulo 128.
 */
package o;

import kotlin.Unit;

public interface CardRepository2 extends Fetchable<Unit, Boolean> {
    public static final class Helper {
        private static int stateSeed;
        private static int stateIndex = 1;

        public static void attach(CardRepository2 repository) {
            // First call: next = 13, so stateIndex = 13, and next2 = 122 becomes stateSeed.
            // stateSeed only moves by even steps, so next stays odd.
            int next = stateSeed + 13;
            stateIndex = next % 128;
            boolean skipFetch = (next % 2) == 0;
            Fetchable.Companion.attach(repository);
            if (skipFetch) {
                Object sink = null;
                sink.hashCode();
            }
            int next2 = stateIndex + 109;
            stateSeed = next2 % 128;
            int isZero = next2 % 2;
        }
    }
}
