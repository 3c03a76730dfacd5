/*
 * Pairs a SignUpFragment with a boolean fixed at construction and, on click, passes both plus the
 * clicked view to SignUpFragment.handleClick.
 */
package o;

import android.view.View;

import com.jaldara.emea.account.signup.SignUpFragment;

public final class SignUpFlagClickListener implements View.OnClickListener {
    public final SignUpFragment fragment;
    /**
     * Final, so it stays the same for the listener's lifetime; sending a different value takes a
     * separate listener, for example one built with true and one with false on two views.
     */
    public final boolean flagEnabled;
    private static int lastIndex = 1;
    private static int stateIndex;

    public SignUpFlagClickListener(SignUpFragment signUpFragment, boolean z) {
        this.fragment = signUpFragment;
        this.flagEnabled = z;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SignUpFlagClickListener.lastIndex + 69;
        SignUpFlagClickListener.stateIndex = i % 128;
        boolean z = !(i % 2 != 0);
        // Handling goes through SignUpFragment's static handler, with the fragment, flag and view
        // passed exactly as given.
        SignUpFragment.handleClick(this.fragment, this.flagEnabled, view);
        int i2 = SignUpFlagClickListener.stateIndex + 33;
        SignUpFlagClickListener.lastIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 'Z' : '7') != 'Z') {
            return;
        }
        Object[] args = null;
        int length = args.length;
    }
}
