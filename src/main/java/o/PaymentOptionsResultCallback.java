/*
 * Forwards a Boolean activity result to the static handleResultFlag together with the fragment
 * given at construction.
 */
package o;

import androidx.activity.result.ActivityResultCallback;

import com.jaldara.emea.order.revieworder.PaymentOptionsBottomSheetFragment;

/**
 * ActivityResultCallback<Boolean> implementation for PaymentOptionsBottomSheetFragment.
 *
 * It forwards the result to the fragment's handleResultFlag(...).
 */
public final class PaymentOptionsResultCallback implements ActivityResultCallback<Boolean> {

    public final PaymentOptionsBottomSheetFragment fragment;

    public PaymentOptionsResultCallback(PaymentOptionsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean result) {
        // The boxed result is passed without unboxing, so a null result reaches handleResultFlag
        // unchanged.
        PaymentOptionsBottomSheetFragment.handleResultFlag(fragment, result);
    }
}
