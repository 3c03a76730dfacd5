/*
 * Declares a Unit-to-Unit Fetchable. Its Helper's attach hands the dao to
 * Fetchable.Companion.attach and chains two static counters modulo 128.
 */
package o;

import kotlin.Unit;

public interface ProfileDao extends Fetchable<Unit, Unit> {
    public static final class Helper {
        private static int stateIndex = 1;
        private static int stateSeed;

        public static void attach(ProfileDao dao) {
            // First call: next = 72, so valid is false and stateSeed = 72, then next2 = 115 and
            // stateIndex = 115. stateIndex stays odd, so next stays even.
            int next = stateIndex + 71;
            stateSeed = next % 128;
            boolean valid = (next % 2) != 0;
            Fetchable.Companion.attach(dao);
            if (valid) {
                Object sink = null;
                sink.hashCode();
            }
            int next2 = stateSeed + 43;
            stateIndex = next2 % 128;
            if (next2 % 2 == 0) {
                Object sink = null;
                sink.hashCode();
            }
        }
    }
}
