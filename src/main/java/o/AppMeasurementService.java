/*
 * Receives a changed value, casts it to boolean and passes it to the fragment's applyFlag,
 * stepping two static counters modulo 128.
 */
package o;

import com.jaldara.emea.order.OrderMenuOverviewFragment;

public final class AppMeasurementService implements ValueObserver {
    private static int counterB = 0;
    private static int counterA = 1;

    public final OrderMenuOverviewFragment fragment;

    public AppMeasurementService(final OrderMenuOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        // Starting from counterA = 1, counterB becomes 76, then counterA becomes 173 % 128 = 45.
        counterB = (counterA + 75) % 128;
        final int n = counterB % 2;
        OrderMenuOverviewFragment.applyFlag(this.fragment, (boolean)o);
        counterA = (counterB + 97) % 128;
        // Fails with a NullPointerException when the counter is even
        if (counterA % 2 == 0) {
            final Object o2 = null;
            o2.hashCode();
        }
    }
}
