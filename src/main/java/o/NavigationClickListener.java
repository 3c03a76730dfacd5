/*
 * Click handler that forwards each click, together with the clicked view, to
 * AnalyticsActivity.onNavigationClick for the stored activity.
 */
package o;

import android.view.View;

import com.jaldara.emea.settings.AnalyticsActivity;

public final class NavigationClickListener implements View.OnClickListener {
    private static int context = 1;
    private static int stateIndex = 0;

    public final AnalyticsActivity activity;

    public NavigationClickListener(AnalyticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean even = true;
        // context is private and nothing assigns it, so it stays 1. step is therefore always 30,
        // which is even, and the first branch runs; later nextStep is always 12, so the method
        // returns early.
        int step = context + 29;
        stateIndex = step % 128;

        if (!(step % 2 == 0)) {
            even = false;
        }
        if (even) {
            AnalyticsActivity.onNavigationClick(this.activity, view);
        } else {
            AnalyticsActivity.onNavigationClick(this.activity, view);
            Object nothing = null;
            nothing.hashCode();
        }
        int nextStep = context + 11;
        stateIndex = nextStep % 128;

        if (nextStep % 2 == 0) {
            return;
        }
        Object nothing = null;
        nothing.hashCode();
    }
}
