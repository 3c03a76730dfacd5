/*
 * Passes each view click to the static BaseActivity.handleViewClick, holding no state besides two
 * static counters kept modulo 128.
 */
package o;

import android.view.View;

import com.jaldara.emea.ui.activities.BaseActivity;

public final class DelegatingClickListener implements View.OnClickListener {

    // Rolling counters that select the branches below; every click steps them.
    private static int clickSeed = 0;

    private static int clickIndex = 1;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            int i = clickIndex + 55;
            clickSeed = i % 128;
            boolean odd = false;
            // The character comparison is a parity test: 'A' is chosen only for an odd i, so from
            // clickIndex 1, i is 56 and odd stays false.
            if ((i % 2 != 0 ? 'A' : '\b') == 'A') {
                odd = true;
            }
            BaseActivity.handleViewClick(view);
            if (odd) {
                int i2 = 25 / 0;
                return;
            }
            int i3 = clickSeed + 47;
            clickIndex = i3 % 128;
            if (!(i3 % 2 == 0)) {
                return;
            }
            int i4 = 13 / 0;
        } catch (Exception e) {
            throw e;
        }
    }
}
