/*
 * Forwards an activity result, cast to SignUpResult, to the static SignUpFragment.onSignUpResult;
 * it keeps no fragment, so every instance behaves the same.
 */
package o;

import com.jaldara.emea.account.signup.SignUpFragment;

public final class SignUpResultCallback implements androidx.activity.result.ActivityResultCallback {
    private static int stateIndex;
    private static int stateSeed = 1;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = SignUpResultCallback.stateSeed + 49;
        SignUpResultCallback.stateIndex = i % 128;
        boolean z = i % 2 != 0;
        // A result of another type throws ClassCastException before the handler is reached; null
        // passes the cast unchanged.
        SignUpFragment.onSignUpResult((SignUpResult) obj);
        if (z) {
            Object[] args = null;
            int length = args.length;
        }
        int i2 = SignUpResultCallback.stateSeed + 113;
        SignUpResultCallback.stateIndex = i2 % 128;
        int i3 = i2 % 2;
    }
}
