/*
 * Relays a click to ForgotPasswordSuccessFragment.onBackClick, passing both the fragment captured
 * at construction and the clicked view, so the fragment's static handler does the work.
 */
package o;

import android.view.View;

import com.jaldara.emea.account.forgotpassword.success.ForgotPasswordSuccessFragment;

public final class ForgotPasswordSuccessClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and passed unchanged to the handler on every click; nothing here
     * checks it for null.
     */
    public final ForgotPasswordSuccessFragment fragment;
    private static int lastIndex;
    private static int stateIndex = 1;

    public ForgotPasswordSuccessClickListener(ForgotPasswordSuccessFragment forgotPasswordSuccessFragment) {
        this.fragment = forgotPasswordSuccessFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = ForgotPasswordSuccessClickListener.stateIndex + 59;
        ForgotPasswordSuccessClickListener.lastIndex = i % 128;
        int z = i % 2;
        // The handler is static, so the fragment is passed as the first argument instead of being
        // the call's receiver.
        ForgotPasswordSuccessFragment.onBackClick(this.fragment, view);
        int i2 = ForgotPasswordSuccessClickListener.lastIndex + 97;
        ForgotPasswordSuccessClickListener.stateIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 22 : 3) != 22) {
            return;
        }
        Object[] args = null;
        int length = args.length;
    }
}
