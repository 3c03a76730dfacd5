package o;

import android.view.View;

import com.jaldara.emea.account.confirmpassword.ConfirmPasswordFragment;

/**
 * ConfirmPasswordClickListener implements View.OnClickListener to handle confirm button clicks
 * by delegating to ConfirmPasswordFragment.onConfirmClick.
 */
public final class ConfirmPasswordClickListener implements View.OnClickListener {
    // Rolling counters updated on each call; their parity selects the branch taken
    private static int pendingSwitch = 0;
    private static int stateIndex = 1;

    /** Fragment instance whose onConfirmClick method will handle the button click */
    public final ConfirmPasswordFragment fragment;

    /**
     * Constructor for ConfirmPasswordClickListener.
     *
     * @param fragment The ConfirmPasswordFragment instance whose onConfirmClick method will be invoked
     */
    public ConfirmPasswordClickListener(ConfirmPasswordFragment fragment) {
        // Kept so every click reaches this fragment instance, because the static onConfirmClick
        // takes the fragment as an explicit argument.
        this.fragment = fragment;
    }

    /**
     * Handles click events by delegating to ConfirmPasswordFragment.onConfirmClick.
     *
     * @param v The view that was clicked
     */
    @Override
    public final void onClick(View v) {
        // The counters are static, so every listener instance shares them and advances them on
        // each click. The modulo keeps stateIndex within 0..127.
        int i = pendingSwitch + 125;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            // Both branches pass the same fragment and clicked view, so the confirm handling does
            // not depend on which branch runs.
            ConfirmPasswordFragment.onConfirmClick(fragment, v);
        } else {
            ConfirmPasswordFragment.onConfirmClick(fragment, v);
            int i2 = 3 / 0;
        }
        int i3 = pendingSwitch + 39;
        stateIndex = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return;
        }
        int i4 = 44 / 0;
    }
}
