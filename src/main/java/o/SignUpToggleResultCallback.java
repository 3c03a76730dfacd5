/*
 * Hands a Boolean activity result to SignUpFragment.onNewsletterChanged along with the fragment
 * captured at construction.
 */
package o;

import com.jaldara.emea.account.signup.SignUpFragment;

public final class SignUpToggleResultCallback implements androidx.activity.result.ActivityResultCallback {
    /**
     * Set once in the constructor and passed as the first argument on every result.
     */
    public final SignUpFragment fragment;
    private static int stateIndex = 1;
    private static int stateSeed;

    public SignUpToggleResultCallback(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = SignUpToggleResultCallback.stateSeed + 43;
        SignUpToggleResultCallback.stateIndex = i % 128;
        int i2 = i % 2;
        // Casting to Boolean without unboxing lets a null result reach the handler as null; a
        // non-Boolean result throws ClassCastException instead.
        SignUpFragment.onNewsletterChanged(this.fragment, (Boolean) obj);
        int i3 = SignUpToggleResultCallback.stateIndex + 19;
        SignUpToggleResultCallback.stateSeed = i3 % 128;
        int z = i3 % 2;
    }
}
