/*
 * Change observer that passes each new value, cast to RewardsProgress, to the fragment's static
 * dispatchActivities together with the fragment it was built with. Both branches dispatch before
 * anything else happens.
 */
package core;

import app.RewardsProgress;
import com.jaldara.emea.rewards.main.MyRewardsFragment;
import common.ChangeObserver;

public final class RewardsActivitiesObserver implements ChangeObserver
{
    // Counters that drive the always-throwing branch below.
    private static int sequenceNext = 1;
    private static int sequenceIndex;
    public final MyRewardsFragment fragment;
    
    public RewardsActivitiesObserver(final MyRewardsFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * A value that is not a RewardsProgress throws ClassCastException before dispatch.
     * sequenceNext is never written in this class, so sequence is always 1 + 107 = 108, which is
     * even, and the first branch returns normally.
     */
    @Override
    public final void onChanged(final Object value) {
        final int sequence = sequenceNext + 107;
        sequenceIndex = sequence % 128;
        if (sequence % 2 == 0) {
            MyRewardsFragment.dispatchActivities(this.fragment, (RewardsProgress) value);
            return;
        }
        MyRewardsFragment.dispatchActivities(this.fragment, (RewardsProgress) value);
        // Always throws a NullPointerException.
        ((Object) null).hashCode();
    }
}
