package internal;

import android.view.View;

import com.jaldara.emea.cards.overview.PayNoCardFragment;

/**
 * Hands every click to PayNoCardFragment.handleClick with the held fragment and the clicked
 * view.
 */
public final class PayNoCardClickListener implements View.OnClickListener {
    // Opaque counters that only steer the branch choices below.
    private static int flowState = 0;
    private static int flowSeed = 1;
    public final PayNoCardFragment fragment;

    public PayNoCardClickListener(PayNoCardFragment payNoCardFragment) {
        this.fragment = payNoCardFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = flowState + 75;
        flowSeed = i % 128;
        int i2 = i % 2;
        PayNoCardFragment.handleClick(this.fragment, view);
        // Only counter updates follow the click handling, and the catch rethrows as is, so nothing
        // is swallowed.
        try {
            int i3 = flowSeed + 45;
            flowState = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
