/*
 * Contract for launching a device-data challenge from a Fragment and reporting its outcome through
 * Kotlin callbacks. The launcher passed to launchChallenge takes a Bundle, the same input type as
 * the contract from getResultContract, which maps the result to a ChallengeResult.
 */
package o;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO;
import com.jaldara.emea.base_kmm.data.vo.ChallengeResult;
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO;
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO;
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO;
import com.jaldara.emea.base_kmm.data.vo.SessionDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface DeviceDataChallengeLauncher {
    ActivityResultContract<Bundle, ChallengeResult> getResultContract();

    String getSessionId();

    /**
     * Callbacks: one takes a String and a DeviceDataSessionIdRequestDTO, one takes a
     * ChallengeConfirmationDTO, and one takes no arguments.
     */
    void launchChallenge(Fragment fragment, RequiredActionDTO requiredActionDTO, Function2<? super String, ? super DeviceDataSessionIdRequestDTO, Unit> function2, Function1<? super ChallengeConfirmationDTO, Unit> function1, Function0<Unit> function0, ActivityResultLauncher<Bundle> activityResultLauncher, String str);

    /**
     * The callback receives a SessionDTO together with a Boolean flag.
     */
    void observeSession(Fragment fragment, LifecycleOwner lifecycleOwner, Function2<? super SessionDTO, ? super Boolean, Unit> function2);

    void updatePaymentMethod(PaymentMethodDTO paymentMethodDTO);
}
