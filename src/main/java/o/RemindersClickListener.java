/*
 * Handles a click by calling the settings fragment's static reminders handler with the fragment
 * stored at construction and the clicked view, updating a static state field before and after the
 * call.
 */
package o;

import android.view.View;

import com.jaldara.emea.settings.SettingsFragment;

public final class RemindersClickListener implements View.OnClickListener {
    private static int seed = 1;
    private static int state;
    public final SettingsFragment fragment;

    public RemindersClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i3 = seed + 61;
        // With seed at its initial 1, state becomes 62.
        state = i3 % 128;
        int i4 = i3 % 2;
        SettingsFragment.onRemindersClicked(this.fragment, view);
        int i5 = seed + 73;
        state = i5 % 128;
        if (i5 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
