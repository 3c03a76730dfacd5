/*
 * Declares a Unit-to-Unit Fetchable. Its Helper's prepare hands the action to
 * Fetchable.Companion.attach and chains two counters.
 */
package o;

import kotlin.Unit;

public interface VoidAction extends Fetchable<Unit, Unit> {
    public static final class Helper {
        private static int stateSeed;
        private static int stateIndex = 1;

        public static void prepare(VoidAction action) {
            // First call: next = 104, so stateSeed = 104, then next2 = 149 and stateIndex = 21.
            int next = stateIndex + 103;
            stateSeed = next % 128;
            Fetchable.Companion.attach(action);
            int next2 = stateSeed + 45;
            stateIndex = next2 % 128;
            int isZero = next2 % 2;
        }
    }
}
