/*
 * Forwards each fragment back stack change to BaseNavigationActivity.handleBackStackChanged for
 * the activity passed in; the two static counters, shared by all instances, step modulo 128 around
 * the call.
 */
package o;

import androidx.fragment.app.FragmentManager;

import com.jaldara.emea.ui.activities.BaseNavigationActivity;

public final class BackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
    public final BaseNavigationActivity activity;
    // Rolling counters stepped on every change.
    private static int changeIndex = 1;

    private static int changeSeed = 0;

    public BackStackChangedListener(BaseNavigationActivity baseNavigationActivity) {
        this.activity = baseNavigationActivity;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // changeSeed starts at 0 and changeIndex at 1; the first change sets changeIndex to 17,
        // then changeSeed to (17 + 79) % 128 = 96.
        int i = changeSeed + 17;
        changeIndex = i % 128;
        int i1 = i % 2;
        BaseNavigationActivity.handleBackStackChanged(this.activity);
        try {
            int i2 = changeIndex + 79;
            changeSeed = i2 % 128;
            int i3 = i2 % 2;
        } catch (Exception e2) {
            throw e2;
        }
    }
}
