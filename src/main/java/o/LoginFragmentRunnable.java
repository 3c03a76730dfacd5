/*
 * A Runnable that calls resetSubmitButton on a captured LoginFragment when it runs, so the reset
 * can be posted or scheduled wherever a Runnable is accepted.
 */
package o;

public final class LoginFragmentRunnable implements Runnable {
    /**
     * Held for the runnable's whole lifetime, so the reset always targets this fragment.
     */
    public final com.jaldara.emea.account.signin.LoginFragment fragment;
    private static int lastIndex = 1;
    private static int stateSeed;

    public LoginFragmentRunnable(com.jaldara.emea.account.signin.LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = LoginFragmentRunnable.lastIndex + 123;
        LoginFragmentRunnable.stateSeed = i % 128;
        int z2 = i % 2;
        // Whichever branch is taken, resetSubmitButton is called once per run on the same
        // fragment.
        if (z2 != 0) {
            this.fragment.resetSubmitButton();
            Object[] args = null;
            int length = args.length;
        } else {
            this.fragment.resetSubmitButton();
        }
        int i2 = LoginFragmentRunnable.lastIndex + 27;
        LoginFragmentRunnable.stateSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 19 : '!') != 19) {
            return;
        }
        Object[] args2 = null;
        int length2 = args2.length;
    }
}
