/*
 * Click listener that forwards each click, with its view, to
 * InnerMenuListFragment.onGetStatsCompleted for the fragment given at construction, while updating
 * two static counters shared by all instances.
 */
package o;

import android.view.View;

import com.jaldara.emea.order.innermenu.InnerMenuListFragment;

public final class SignInOptions implements View.OnClickListener {
    private static int branchCounter = 1;
    private static int branchState;
    public final InnerMenuListFragment fragment;

    public SignInOptions(InnerMenuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Opaque counter bookkeeping around the actual click handling
        int first = branchState + 109;
        branchCounter = first % 128;
        InnerMenuListFragment.onGetStatsCompleted(this.fragment, view);
        int second = branchCounter + 51;
        branchState = second % 128;
        // Returns when second is even; for example, from the starting state first is 109 and
        // second is 160, so the first click returns and branchState becomes 32.
        if ((second % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        throw null;
    }
}
