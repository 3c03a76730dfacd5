/*
 * Forwards a click to the captured LoginFragment's onSignInClicked, passing the clicked view
 * along; each instance serves exactly one fragment.
 */
package o;

import android.view.View;

public final class LoginButtonClickListener implements View.OnClickListener {
    private static int stateIndex;
    private static int stateSeed = 1;
    /**
     * Fixed at construction, so every click goes to this same fragment.
     */
    public final com.jaldara.emea.account.signin.LoginFragment fragment;

    public LoginButtonClickListener(com.jaldara.emea.account.signin.LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = LoginButtonClickListener.stateSeed + 103;
        LoginButtonClickListener.stateIndex = i % 128;
        int i1 = i % 2;
        // Called on the fragment instance, so a null fragment fails here with NullPointerException
        // before the handler can run.
        this.fragment.onSignInClicked(view);
        int i3 = LoginButtonClickListener.stateSeed + 121;
        LoginButtonClickListener.stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i2 = 44 / 0;
        }
    }
}
