/*
 * Click listener that forwards each click to StoresFragment.onBackClick together with the fragment
 * it was created for and the clicked view.
 */
package o;

import android.view.View;

import com.jaldara.emea.features.stores.StoresFragment;

public final class StoresBackClickListener implements View.OnClickListener {
    // Obfuscation counters: seedB stays 1, so the trap branch below never runs.
    private static int seedB = 1;
    private static int seedA = 0;
    public final StoresFragment fragment;

    public StoresBackClickListener(StoresFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int counter = seedB + 121;
        seedA = counter % 128;
        // With seedB at 1, counter is 122, which is even, so branch is 9 and the call below is the
        // only effect.
        int branch = counter % 2 != 0 ? 7 : 9;
        StoresFragment.onBackClick(this.fragment, view);
        if (branch == 7) {
            counter = 97 / 0;
        }

    }
}
