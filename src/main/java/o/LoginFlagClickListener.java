/*
 * Holds a LoginFragment and a boolean chosen at construction, and on click calls the fragment's
 * onDialogClick with that boolean; the clicked view is not passed on.
 */
package o;

import android.view.View;

public final class LoginFlagClickListener implements View.OnClickListener {
    public final com.jaldara.emea.account.signin.LoginFragment fragment;
    /**
     * The only value the handler receives; one listener built with true and another built with
     * false send those values to the same onDialogClick.
     */
    public final boolean flagEnabled;
    private static int lastIndex;
    private static int stateIndex = 1;

    public LoginFlagClickListener(com.jaldara.emea.account.signin.LoginFragment loginFragment, boolean z) {
        this.fragment = loginFragment;
        this.flagEnabled = z;
    }

    @Override
    public final void onClick(View view) {
        int i = LoginFlagClickListener.lastIndex + 35;
        LoginFlagClickListener.stateIndex = i % 128;
        boolean z = i % 2 == 0;
        // An instance call on the fragment; the view parameter of onClick goes unused here.
        this.fragment.onDialogClick(this.flagEnabled);
        if (z) {
            Object[] args = null;
            int length = args.length;
        }
    }
}
