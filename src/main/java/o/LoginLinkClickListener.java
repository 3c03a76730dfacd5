/*
 * Passes a click to LoginFragment's static onLinkClicked, together with the captured fragment and
 * the clicked view.
 */
package o;

import android.view.View;

public final class LoginLinkClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; the listener does not replace or check it afterwards.
     */
    public final com.jaldara.emea.account.signin.LoginFragment fragment;
    private static int stateIndex = 1;
    private static int stateSeed;

    public LoginLinkClickListener(com.jaldara.emea.account.signin.LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = LoginLinkClickListener.stateSeed + 95;
        LoginLinkClickListener.stateIndex = i % 128;
        // Either branch calls onLinkClicked once with the same two arguments; the fragment goes
        // first because the handler is static.
        if ((i % 2 == 0 ? 29 : 'O') == 29) {
            com.jaldara.emea.account.signin.LoginFragment.onLinkClicked(this.fragment, view);
            Object[] args = null;
            int length = args.length;
        } else {
            com.jaldara.emea.account.signin.LoginFragment.onLinkClicked(this.fragment, view);
        }
        int i2 = LoginLinkClickListener.stateSeed + 43;
        LoginLinkClickListener.stateIndex = i2 % 128;
        int z = i2 % 2;
    }
}
