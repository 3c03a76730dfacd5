/*
 * Forwards clicks on a view to the returnable-cup details activity it holds, by calling
 * ReturnableCupDetailsActivity.onCupClicked with that activity and the clicked view. Each click
 * makes exactly one such call, whichever branch the counter check selects.
 */
package o;

import android.view.View;

import com.jaldara.emea.settings.ReturnableCupDetailsActivity;

public final class ReturnableCupClickListener implements View.OnClickListener {
    // Counters for the opaque branch checks; they do not change the result.
    private static int branchState = 0;
    private static int branchSeed = 1;
    /**
     * Set once in the constructor and reused for every click, so one listener serves a single
     * activity.
     */
    public final ReturnableCupDetailsActivity activity;

    public ReturnableCupClickListener(ReturnableCupDetailsActivity returnableCupDetailsActivity) {
        this.activity = returnableCupDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = branchSeed + 97;
        branchState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            ReturnableCupDetailsActivity.onCupClicked(this.activity, view);
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            ReturnableCupDetailsActivity.onCupClicked(this.activity, view);
        }
        int i2 = branchSeed + 37;
        branchState = i2 % 128;
        if ((i2 % 2 != 0 ? 48 : 93) != 93) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
