/*
 * Declares a Fetchable from Boolean to Unit. Its Helper's attach hands the state to
 * Fetchable.Companion.attach and updates a static counter.
 */
package o;

import kotlin.Unit;

public interface LoadingState extends Fetchable<Boolean, Unit> {
    public static final class Helper {
        private static int stateSeed;
        private static int stateIndex = 1;

        public static void attach(LoadingState loadingState) {
            int next = stateSeed + 71;
            stateIndex = next % 128;
            Fetchable.Companion.attach(loadingState);
            // Both steps read stateSeed, which is never written here, so stateIndex ends at 111
            // after every call.
            int next2 = stateSeed + 111;
            stateIndex = next2 % 128;
            int isZero = next2 % 2;
        }
    }
}
