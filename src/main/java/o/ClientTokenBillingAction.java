/*
 * Declares a Fetchable from Unit to BillingAddressDTO. Its Helper's attach hands the instance to
 * Fetchable.Companion.attach and updates a static counter.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.BillingAddressDTO;

import kotlin.Unit;

public interface ClientTokenBillingAction extends Fetchable<Unit, BillingAddressDTO> {
    public static final class Helper {
        private static int stateIndex = 1;
        private static int stateSeed;

        public static void attach(ClientTokenBillingAction clientToken) {
            int next = stateIndex + 13;
            stateSeed = next % 128;
            Fetchable.Companion.attach(clientToken);
            // next2 overwrites the stateSeed set from next. stateIndex is never written and stays
            // 1, so next2 is 58, which is even, and the method returns.
            int next2 = stateIndex + 57;
            stateSeed = next2 % 128;
            if (next2 % 2 == 0) {
                return;
            }
            Object sink = null;
            sink.hashCode();
        }
    }
}
