/*
 * Routes each view click to the static PaymentOptionsBottomSheetFragment.handleClick with the
 * fragment held since construction.
 */
package o;

import android.view.View;

import com.jaldara.emea.order.revieworder.PaymentOptionsBottomSheetFragment;

/**
 * OnClickListener implementation for PaymentOptionsBottomSheetFragment.
 *
 * It delegates the click to the fragment's handleClick(...).
 */
public final class PaymentOptionsClickListener implements View.OnClickListener {

    public final PaymentOptionsBottomSheetFragment fragment;

    public PaymentOptionsClickListener(PaymentOptionsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is passed explicitly because handleClick is static.
        PaymentOptionsBottomSheetFragment.handleClick(fragment, view);
    }
}
