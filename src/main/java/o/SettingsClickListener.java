/*
 * Routes clicks on a settings view to SettingsFragment.onSettingsClicked, together with the
 * fragment the listener was built for. Both branches of the counter check make that same call
 * once.
 */
package o;

import android.view.View;

import com.jaldara.emea.settings.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
    // Counters for the opaque branch checks; they do not change the result.
    private static int branchState = 1;
    private static int branchSeed;
    /**
     * Fixed at construction; the listener keeps this fragment reachable for as long as a view
     * holds the listener.
     */
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = branchSeed + 63;
        branchState = i % 128;
        if ((i % 2 == 0 ? 7 : 82) != 82) {
            SettingsFragment settingsFragment;
            try {
                settingsFragment = this.fragment;
            } catch (Exception e) {
                throw e;
            }
            try {
                SettingsFragment.onSettingsClicked(settingsFragment, view);
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            SettingsFragment.onSettingsClicked(this.fragment, view);
        }
    }
}
