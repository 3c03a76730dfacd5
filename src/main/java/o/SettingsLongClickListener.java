/*
 * Handles long presses by calling SettingsFragment.onRemindersClicked with the stored fragment and
 * the pressed view, and returns the boolean that call gives back.
 */
package o;

import android.view.View;

import com.jaldara.emea.settings.SettingsFragment;

public final class SettingsLongClickListener implements View.OnLongClickListener {
    // Counters for the opaque branch checks; they do not change the result.
    private static int branchSeed = 0;
    private static int branchState = 1;
    public final SettingsFragment fragment;

    public SettingsLongClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = branchSeed + 47;
        branchState = i % 128;
        // This value tells the view whether the long press was consumed; returning true keeps the
        // view from also performing a normal click for the same press.
        boolean handled;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            handled = SettingsFragment.onRemindersClicked(this.fragment, view);
            try {
                int i2 = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            handled = SettingsFragment.onRemindersClicked(this.fragment, view);
        }
        int i3 = branchSeed + 101;
        branchState = i3 % 128;
        if ((i3 % 2 == 0 ? 66 : 94) != 66) {
            return handled;
        }
        try {
            int length = ((Object[]) null).length;
            return handled;
        } catch (Throwable e) {
            throw e;
        }
    }
}
