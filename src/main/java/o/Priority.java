/*
 * Click listener that forwards each click, with the held fragment and the clicked view, to
 * PayNoCardFragment.onViewClicked. It also adds 123 to callCounter and stores the sum modulo 128
 * in branchCounter; the parity of that sum picks the branch.
 */
package o;

import android.view.View;

import com.jaldara.emea.cards.overview.PayNoCardFragment;

public final class Priority implements View.OnClickListener {
    private static int branchCounter;
    private static int callCounter = 1;
    public final PayNoCardFragment fragment;

    public Priority(PayNoCardFragment payNoCardFragment) {
        this.fragment = payNoCardFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = callCounter + 123;
        branchCounter = i % 128;
        boolean even = true;
        if (i % 2 != 0) {
            even = false;
        }
        if (!even) {
            PayNoCardFragment.onViewClicked(this.fragment, view);
            int length = ((Object[]) null).length;
            return;
        }
        PayNoCardFragment.onViewClicked(this.fragment, view);
    }
}
