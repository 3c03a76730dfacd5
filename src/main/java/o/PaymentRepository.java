/*
 * Declares a Fetchable from Unit to a list of PaymentMethod. Its Helper's attach passes the
 * repository to Fetchable.Companion.attach and writes a static counter.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.PaymentMethod;

import java.util.List;

import kotlin.Unit;

public interface PaymentRepository extends Fetchable<Unit, List<? extends PaymentMethod>> {
    public static final class Helper {
        private static int stateIndex;
        private static int stateSeed = 1;

        public static void attach(PaymentRepository repository) {
            // Only stateIndex is written, so stateSeed stays 1. next is therefore 98 and skipFetch
            // is false on every call.
            int next = stateSeed + 97;
            stateIndex = next % 128;
            boolean skipFetch = (next % 2) != 0;
            Fetchable.Companion.attach(repository);
            if (skipFetch) {
                Object sink = null;
                sink.hashCode();
            }
            // next2 = 1 + 47 = 48, which is even, and it overwrites the stateIndex set above.
            int next2 = stateSeed + 47;
            stateIndex = next2 % 128;
            if (next2 % 2 != 0) {
                Object sink = null;
                sink.hashCode();
            }
        }
    }
}
