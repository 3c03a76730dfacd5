/*
 * Forwards each change notification to a static handler on the held fragment, passing the fragment
 * and the value cast to RecognitionState.
 */
package o;

import com.jaldara.emea.order.revieworder.PaymentOptionsBottomSheetFragment;

public final class RecognitionObserver implements ChangeListener {
    private static int sLevel;
    private static int sStep = 1;
    /**
     * Passed as the first argument on every notification; fixed at construction.
     */
    public final PaymentOptionsBottomSheetFragment fragment;

    public RecognitionObserver(PaymentOptionsBottomSheetFragment paymentOptionsBottomSheetFragment) {
        this.fragment = paymentOptionsBottomSheetFragment;
    }

    @Override // o.ChangeListener
    public final void onChanged(Object obj) {
        int i = sLevel + 87;
        sStep = i % 128;
        int i2 = i % 2;
        // A value that is not a RecognitionState throws ClassCastException here; a null value
        // passes the cast and reaches the handler.
        PaymentOptionsBottomSheetFragment.dispatchRecognitionIntent(this.fragment, (RecognitionState) obj);
        int i3 = sLevel + 121;
        sStep = i3 % 128;
        int i4 = i3 % 2;
    }
}
