/*
 * Receives a Boolean activity result and reports it to
 * OnboardingContainerFragment.onSignUpExecuted together with the captured fragment.
 */
package o;

import com.jaldara.emea.account.onboarding.OnboardingContainerFragment;

public final class OnboardingResultCallback implements androidx.activity.result.ActivityResultCallback {
    /**
     * Passed as the first argument because the handler is static; it is set once and never
     * reassigned.
     */
    public final OnboardingContainerFragment fragment;
    private static int stateIndex = 1;
    private static int stateSeed;

    public OnboardingResultCallback(OnboardingContainerFragment onboardingContainerFragment) {
        this.fragment = onboardingContainerFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = OnboardingResultCallback.stateSeed + 5;
        OnboardingResultCallback.stateIndex = i % 128;
        boolean z = (i & 1) == 0;
        // booleanValue() unboxes the result, so a null result throws NullPointerException here and
        // a non-Boolean throws ClassCastException; the handler only ever sees a primitive true or
        // false.
        OnboardingContainerFragment.onSignUpExecuted(this.fragment, ((Boolean) obj).booleanValue());
        if (z) {
            Object[] args1 = null;
            int length = args1.length;
        }
        int i2 = OnboardingResultCallback.stateIndex + 83;
        OnboardingResultCallback.stateSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 22 : 88) != 22) {
            return;
        }
        int i3 = 86 / 0;
    }
}
