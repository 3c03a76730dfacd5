/*
 * Reacts to a shake reported by ShakeDetector by forwarding it to BaseActivity.handleEvent for the
 * activity given at construction, while stepping two static counters, shared by every instance and
 * kept modulo 128.
 */
package o;

import com.jaldara.emea.ui.activities.BaseActivity;

public final class ActivityCallback implements ShakeDetector.ShakeListener {
    public final BaseActivity activity;

    // Rolling counters that select the branches below; every call steps them.
    private static int helperIndex = 1;
    private static int valueAll = 0;

    public ActivityCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // o.ShakeDetector.ShakeListener
    public final void onShake() {
        // With the initial helperIndex of 1, i is 2, so valueAll becomes 2 and the even branch
        // runs.
        int i = helperIndex + 1;
        valueAll = i % 128;
        if (i % 2 == 0) {
            BaseActivity.handleEvent(this.activity);
        } else {
            BaseActivity.handleEvent(this.activity);
            Object obj = null;
            obj.hashCode();
        }
        int i2 = valueAll + 83;
        helperIndex = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return;
        }
        int i3 = 30 / 0;
    }
}
