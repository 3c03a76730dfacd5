/*
 * Declares seven operations over payment-method DTOs as Kotlin suspend functions seen from Java.
 * Each one takes a Continuation as its last parameter. The Object it returns is either the result
 * itself or the coroutine suspension marker, in which case the value or failure arrives later
 * through that continuation.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.AccertifyRiskContainerDTO;
import com.jaldara.emea.base_kmm.data.vo.AddPaymentChallengePossibilityDTO;
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO;
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO;
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO;
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TextModuleData {

    /**
     * Resolves to a List of PaymentMethodDTO and takes no input besides the continuation.
     */
    Object getPaymentMethods(
        Continuation<? super List<PaymentMethodDTO>> continuation
    );

    Object createPaymentMethod(
        String pspType,
        PaymentMethodDTO paymentMethodDTO,
        Continuation<? super PaymentMethodDTO> continuation
    );

    Object updatePaymentMethod(
        String paymentMethodId,
        PaymentMethodDTO paymentMethodDTO,
        Continuation<? super PaymentMethodDTO> continuation
    );

    Object requestChallengePossibility(
        String ip,
        DeviceDataSessionIdRequestDTO requestDTO,
        Continuation<? super AddPaymentChallengePossibilityDTO> continuation
    );

    Object getRequiredAction(
        PaymentMethodDTO paymentMethodDTO,
        Continuation<? super RequiredActionDTO> continuation
    );

    /**
     * Completes with Unit, so callers learn only whether it succeeded or threw.
     */
    Object sendRiskData(
        String rateSessionId,
        AccertifyRiskContainerDTO riskDataDTO,
        Continuation<? super Unit> continuation
    );

    Object confirmChallenge(
        String paymentMethodId,
        ChallengeConfirmationDTO confirmationDTO,
        Continuation<? super PaymentMethodDTO> continuation
    );
}
