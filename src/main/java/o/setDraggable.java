/*
 * Forwards a builder callback to a HomeFragment by passing the held fragment to its static
 * handler, while two static counters advance modulo 128.
 */
package o;

import com.jaldara.emea.home.HomeFragment;

public final class setDraggable implements StrokeStyle$Builder.Callback {
    private static int counter = 0;
    private static int position = 1;
    public final HomeFragment asInterface;

    public setDraggable(HomeFragment homeFragment) {
        this.asInterface = homeFragment;
    }

    @Override
    public final void onGetStatsCompleted() {
        // Rolling counters updated around the callback
        int i = counter + 7;
        // Example: counter 0 gives i = 7, so position becomes 7.
        position = i % 128;
        int i1 = i % 2;
        HomeFragment.onGetStatsCompleted(this.asInterface);
        int i2 = position + 49;
        // Continuing: position 7 gives i2 = 56, so counter becomes 56.
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
