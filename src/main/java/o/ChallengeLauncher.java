/*
 * Contract for starting a challenge from a fragment: getContract maps a Bundle input to a
 * ChallengeResult, and launchChallenge starts a request through a launcher taking that Bundle.
 */
package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldara.emea.base_kmm.data.vo.ChallengeResult;

public interface ChallengeLauncher {
    androidx.activity.result.contract.ActivityResultContract<Bundle, ChallengeResult> getContract();

    void launchChallenge(ChallengeRequest challengeRequest, Fragment fragment, androidx.activity.result.ActivityResultLauncher<Bundle> activityResultLauncher, String reference, ChallengeOrigin challengeOrigin);
}
