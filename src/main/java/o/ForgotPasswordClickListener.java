/*
 * Forwards each click on a view to the static ForgotPasswordFragment.handleClick, together with
 * the fragment held since construction.
 */
package o;

import android.view.View;

import com.jaldara.emea.account.forgotpassword.ForgotPasswordFragment;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    // Branch counters updated on every call.
    private static int sCounterA;
    private static int sCounterB = 1;
    /**
     * Set once in the constructor and passed unchanged to handleClick on every click.
     */
    public final ForgotPasswordFragment fragment;
    
    public ForgotPasswordClickListener(final ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Each click calls handleClick with the stored fragment and the clicked view. Anything it
     * throws, checked or not, reaches the click dispatcher unchanged through rethrow.
     */
    @Override
    public final void onClick(final View view) {
        try {
            final int n = ForgotPasswordClickListener.sCounterA + 33;
            ForgotPasswordClickListener.sCounterB = n % 128;
            if (n % 2 != 0) {
                ForgotPasswordFragment.handleClick(this.fragment, view);
            }
            else {
                ForgotPasswordFragment.handleClick(this.fragment, view);
                ((Object) null).hashCode();
            }
        }
        catch (final Throwable t) {
            throw rethrow(t);
        }
    }
    
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
