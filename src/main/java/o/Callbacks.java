/*
 * Declares a Fetchable from Unit to a list of PaymentMethod. Its Helper's attach passes the
 * instance to Fetchable.Companion.attach and updates a static counter.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.PaymentMethod;

import java.util.List;

import kotlin.Unit;

public interface Callbacks extends Fetchable<Unit, List<? extends PaymentMethod>> {
    public static final class Helper {
        private static int stateSeed;
        private static int stateIndex = 1;

        public static void attach(Callbacks callbacks) {
            // stateSeed is only read here, so next is 61 and stateIndex becomes 61 on every call.
            int next = stateSeed + 61;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                Fetchable.Companion.attach(callbacks);
            } else {
                Fetchable.Companion.attach(callbacks);
                Object sink = null;
                sink.hashCode();
            }
        }
    }
}
