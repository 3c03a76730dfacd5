/*
 * Declares Google Pay wallet steps, two of them as Kotlin suspend functions seen from Java. Each
 * Object return paired with a trailing Continuation yields either the result or
 * COROUTINE_SUSPENDED. The other two build a PaymentsClient from a Context and a
 * PaymentDataRequest from three strings and a PaymentSystem.
 */
package o;

import android.content.Context;

import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PaymentsGateway {
    Object isReadyToPay(final PaymentsClient p0, final Continuation<? super Boolean> p1);
    
    PaymentDataRequest createPaymentDataRequest(final String p0, final String p1, final String p2, final PaymentSystem p3);
    
    PaymentsClient createPaymentsClient(final Context p0);
    
    Object handlePaymentData(final Context p0, final PaymentData p1, final PaymentSystem p2, final Continuation<? super Unit> p3);
}
