/*
 * Activity result callback that casts each delivered result to ChallengeResult and hands it, with
 * the fragment given at construction, to ReloadBottomSheetFragment.submitChallenge.
 */
package o;

import androidx.activity.result.ActivityResultCallback;

import com.jaldara.emea.base_kmm.data.vo.ChallengeResult;
import com.jaldara.emea.cards.reload.bottomsheets.ReloadBottomSheetFragment;

public final class ReloadChallengeResultCallback
implements ActivityResultCallback {
    private static int sSlot;
    private static int sState = 1;
    public final ReloadBottomSheetFragment fragment;

    public ReloadChallengeResultCallback(ReloadBottomSheetFragment reloadBottomSheetFragment) {
        this.fragment = reloadBottomSheetFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The two static counters step around the call and stay in 0..127 through the modulo.
        int n = sSlot + 123;
        sState = n % 128;
        int parity = n % 2;
        // A result of any other non-null type makes this cast throw ClassCastException.
        ReloadBottomSheetFragment.submitChallenge(this.fragment, (ChallengeResult)result);
        n = sState + 67;
        sSlot = n % 128;
        int parityAfter = n % 2;
    }
}
