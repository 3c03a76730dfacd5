/*
 * Receives an activity result and forwards it to AbstractReloadDialogFragment.handleResult,
 * together with the fragment given at construction. Static counter fields are also updated on each
 * call.
 */
package o;

import androidx.activity.result.ActivityResultCallback;

import com.jaldara.emea.cards.reload.AbstractReloadDialogFragment;

public final class ReloadHandleResultCallback implements ActivityResultCallback {
    private static int sequence;
    private static int lastSequence = 1;
    public final AbstractReloadDialogFragment fragment;

    public ReloadHandleResultCallback(AbstractReloadDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int next = sequence + 95;
        lastSequence = next % 128;
        int parity = next % 2;
        // The cast throws ClassCastException if the result is not a Boolean. A null result is
        // passed on as null.
        AbstractReloadDialogFragment.handleResult(this.fragment, (Boolean) obj);
        int following = lastSequence + 111;
        sequence = following % 128;
        int followingParity = following % 2;
    }
}
