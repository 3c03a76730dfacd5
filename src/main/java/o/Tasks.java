/*
 * Bridges an Activity Result API callback to the payment-options bottom sheet. Each delivered
 * result is passed, with the fragment captured at construction, to the fragment's static
 * handleCheckPair.
 */
package o;

import androidx.activity.result.ActivityResultCallback;

import com.jaldara.emea.order.revieworder.PaymentOptionsBottomSheetFragment;

import kotlin.Pair;

public final class Tasks implements ActivityResultCallback {
    private static int stateIndex;
    public final PaymentOptionsBottomSheetFragment fragment;
    private static int stateCounter = 1;

    public Tasks(PaymentOptionsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int step = stateCounter + 93;
        stateIndex = step % 128;
        int parity = step % 2;
        // The result must be a kotlin Pair; a non-null result of any other type fails here with a
        // ClassCastException before the fragment sees it.
        PaymentOptionsBottomSheetFragment.handleCheckPair(this.fragment, (Pair) obj);
        int nextStep = stateCounter + 61;
        stateIndex = nextStep % 128;
        // stateCounter stays 1, so nextStep is 62, which is even, and the method returns here.
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
