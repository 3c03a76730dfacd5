/*
 * Kotlin suspend functions for payment data, seen from Java: each method that takes a Continuation
 * returns either its result or the coroutine-suspended marker, and in the second case the result
 * reaches the continuation later. Methods typed with Unit finish with no value. The operations
 * cover the billing address, listing, adding, updating, creating and removing payment methods,
 * challenge confirmation and a device data session id. getPayments instead exposes the list as a
 * Flow.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.BillingAddressDTO;
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO;
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO;
import com.jaldara.emea.base_kmm.data.vo.PaymentMethod;
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO;
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface PaymentMethodStore {
    Object saveBillingAddress(BillingAddressDTO billingAddress, Continuation<? super Unit> continuation);

    Object loadPaymentMethods(Continuation<? super List<PaymentMethod>> continuation);

    Object addPaymentMethod(PaymentMethodDTO paymentMethod, Continuation<? super Unit> continuation);

    /**
     * Takes the ids of the payment methods to remove as an ArrayList.
     */
    Object removePaymentMethods(ArrayList<String> ids, Continuation<? super Unit> continuation);

    Object confirmChallenge(ChallengeConfirmationDTO confirmation, Continuation<? super Unit> continuation);

    /**
     * Resumes with a RequiredActionDTO rather than Unit.
     */
    Object createPaymentMethod(PaymentMethodDTO paymentMethod, Continuation<? super RequiredActionDTO> continuation);

    /**
     * Takes an id string together with the device data request.
     */
    Object sendDeviceDataSessionId(String id, DeviceDataSessionIdRequestDTO request, Continuation<? super Unit> continuation);

    Object getPaymentMethod(String id, Continuation<? super PaymentMethod> continuation);

    Object savePaymentMethods(List<PaymentMethod> paymentMethods, Continuation<? super Unit> continuation);

    Object updatePaymentMethod(PaymentMethodDTO paymentMethod, Continuation<? super Unit> continuation);

    Object fetchPaymentMethods(Continuation<? super List<PaymentMethod>> continuation);

    Object getBillingAddress(Continuation<? super BillingAddressDTO> continuation);

    /**
     * Not a suspend function; it returns at once with a Flow, and a collector receives the lists
     * as they are emitted.
     */
    Flow<List<PaymentMethod>> getPayments();
}
