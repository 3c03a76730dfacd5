/*
 * Passes an activity result to the reload dialog fragment it was built with. onActivityResult
 * casts the untyped result to Boolean and hands it, with the fragment, to
 * AbstractReloadDialogFragment.deliverResult.
 */
package o;

import androidx.activity.result.ActivityResultCallback;

import com.jaldara.emea.cards.reload.AbstractReloadDialogFragment;

public final class ReloadResultCallback implements ActivityResultCallback {
    // Counters for the opaque branch checks; they do not change the result.
    private static int branchSeed = 0;
    private static int branchState = 1;
    public final AbstractReloadDialogFragment fragment;

    public ReloadResultCallback(AbstractReloadDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i;
        try {
            i = branchSeed;
        } catch (Exception e) {
            throw e;
        }
        int i2 = i + 53;
        int i3 = i2 % 128;
        try {
            branchState = i3;
        } catch (Exception e) {
            throw e;
        }
        int i4 = i2 % 2;
        // Because of this cast, the launcher behind this callback must produce Boolean results;
        // any other type fails with ClassCastException before the fragment is reached, while null
        // passes through unchanged.
        AbstractReloadDialogFragment.deliverResult(this.fragment, (Boolean) obj);
        int i5 = branchSeed + 93;
        branchState = i5 % 128;
        if ((i5 % 2 == 0 ? 70 : 89) != 89) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
