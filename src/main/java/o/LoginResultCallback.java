/*
 * Receives an activity result and hands it to LoginFragment.handleSignInResult with the captured
 * fragment, treating the result object as a Boolean.
 */
package o;

public final class LoginResultCallback implements androidx.activity.result.ActivityResultCallback {
    /**
     * The fragment every result from this callback is reported to, fixed at construction.
     */
    public final com.jaldara.emea.account.signin.LoginFragment fragment;
    private static int lastIndex;
    private static int stateSeed = 1;

    public LoginResultCallback(com.jaldara.emea.account.signin.LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = LoginResultCallback.stateSeed + 11;
        LoginResultCallback.lastIndex = i % 128;
        boolean z = i % 2 != 0;
        // The cast accepts null and passes it through as a null Boolean; any result that is not a
        // Boolean throws ClassCastException before the handler runs.
        com.jaldara.emea.account.signin.LoginFragment.handleSignInResult(this.fragment, (Boolean) obj);
        if (z) {
            Object[] args = null;
            int length = args.length;
        }
        int i2 = LoginResultCallback.lastIndex + 83;
        LoginResultCallback.stateSeed = i2 % 128;
        int i3 = i2 % 2;
    }
}
