/*
 * Forwards each click on a view to BaseDialogFragment.handleClick, passing the fragment this
 * listener was built with, so one static handler can serve the clicks of any fragment instance.
 */
package o;

import android.view.View;

import com.jaldara.emea.ui.fragments.BaseDialogFragment;

public final class BaseDialogFragmentClickListener implements View.OnClickListener {
    // opaque-predicate counters
    private static int seed = 1;
    private static int state;
    /**
     * Set once in the constructor and handed to handleClick with every clicked view, so the
     * handler always acts on the fragment that created this listener.
     */
    public final BaseDialogFragment fragment;

    public BaseDialogFragmentClickListener(BaseDialogFragment baseDialogFragment) {
        this.fragment = baseDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int next = state + 119;
        seed = next % 128;
        BaseDialogFragment.handleClick(this.fragment, view);
        next = state + 63;
        seed = next % 128;
    }
}
