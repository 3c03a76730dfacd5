package o;

import android.view.View;

import com.jaldara.emea.account.signup.SignUpFragment;

/**
 * The type Sign up click listener2.
 */
public final class SignUpClickListener2 implements View.OnClickListener {
    /**
     * Every click reaches SignUpFragment.handleClick with this listener's fragment and the
     * clicked view, whichever branch below runs.
     */
    private static int counter = 1;
    private static int mirror;
    public final SignUpFragment fragment;

    /**
     * Instantiates a new Sign up click listener 2.
     *
     * @param fragment the fragment
     */
    public SignUpClickListener2(SignUpFragment fragment) {
        // Kept final, so one listener always forwards to the same fragment.
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = mirror + 97;
        counter = i % 128;
        if (i % 2 == 0) {
            SignUpFragment.handleClick(this.fragment, view);
            ((Object) null).hashCode();
        } else {
            SignUpFragment.handleClick(this.fragment, view);
        }
        int i2 = counter + 125;
        mirror = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 70 / 0;
        }
    }
}
