/*
 * Turns each click into a call to BaseCollapsibleToolbarNavigationActivity.navigateBack with the
 * stored activity and the clicked view, stepping static counters shared by all instances.
 */
package o;

import android.view.View;

import com.jaldara.emea.ui.activities.BaseCollapsibleToolbarNavigationActivity;

public final class ToolbarNavigationClickListener implements View.OnClickListener {
    // Rolling counters that select the branch below; every click steps them.
    private static int navigationIndex = 1;
    private static int navigationSeed = 0;
    public final BaseCollapsibleToolbarNavigationActivity activity;

    public ToolbarNavigationClickListener(BaseCollapsibleToolbarNavigationActivity baseCollapsibleToolbarNavigationActivity) {
        this.activity = baseCollapsibleToolbarNavigationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = navigationIndex + 15;
        navigationSeed = i % 128;
        // ':' is picked only when i is even; from navigationIndex 1, i is 16, so the first branch
        // runs. navigationIndex is never written here, so every click sees the same i.
        if ((i % 2 != 0 ? (char) 22 : ':') == ':') {
            BaseCollapsibleToolbarNavigationActivity.navigateBack(this.activity, view);
        } else {
            BaseCollapsibleToolbarNavigationActivity.navigateBack(this.activity, view);
            int i2 = 43 / 0;
        }
    }
}
