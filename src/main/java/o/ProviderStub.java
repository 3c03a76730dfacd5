/*
 * Declares a Fetchable from a string and Boolean pair to NearbyStore. Its Helper's attach passes
 * the stub to Fetchable.Companion.attach while chaining two counters.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.NearbyStore;

import kotlin.Pair;

public interface ProviderStub extends Fetchable<Pair<? extends String, ? extends Boolean>, NearbyStore> {
    public static final class Helper {
        private static int stateSeed;
        private static int stateIndex = 1;

        public static void attach(ProviderStub stub) {
            // First call: next = 1 + 75 = 76, which is even, so stateSeed = 76, then next2 = 161
            // and stateIndex = 33. stateIndex stays odd, keeping next even.
            int next = stateIndex + 75;
            stateSeed = next % 128;
            if (next % 2 == 0) {
                Fetchable.Companion.attach(stub);
            } else {
                Fetchable.Companion.attach(stub);
                Object sink = null;
                sink.hashCode();
            }
            // While stateSeed is even, next2 is odd, so the method ends without the early return.
            int next2 = stateSeed + 85;
            stateIndex = next2 % 128;
            if (next2 % 2 == 0) {
                int guard = 10 / 0;
                return;
            }
        }
    }
}
