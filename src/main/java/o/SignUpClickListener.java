/*
 * Routes a click to SignUpFragment's static onSubmitClicked, with the captured fragment and the
 * clicked view.
 */
package o;

import android.view.View;

import com.jaldara.emea.account.signup.SignUpFragment;

public final class SignUpClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every click from this listener reaches this fragment.
     */
    public final SignUpFragment fragment;
    private static int stateIndex;
    private static int stateSeed = 1;

    public SignUpClickListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SignUpClickListener.stateSeed + 33;
        SignUpClickListener.stateIndex = i % 128;
        // Both branches below make the same onSubmitClicked call with identical arguments, once
        // per click.
        if ((i % 2 != 0 ? '+' : 'Y') != '+') {
            SignUpFragment.onSubmitClicked(this.fragment, view);
        } else {
            SignUpFragment.onSubmitClicked(this.fragment, view);
            Object[] args = null;
            int length = args.length;
        }
        int i2 = SignUpClickListener.stateIndex + 17;
        SignUpClickListener.stateSeed = i2 % 128;
        int z = i2 % 2;
    }
}
