/*
 * Hands each click, with the TryAgainException captured at construction, to
 * BaseActivity.onTryAgainClick; the shared static counters step modulo 128 around the call.
 */
package o;

import android.view.View;

import com.jaldara.emea.base_kmm.utils.errors.TryAgainException;
import com.jaldara.emea.ui.activities.BaseActivity;

public final class TryAgainClickListener implements View.OnClickListener {
    public final TryAgainException tryAgainException;

    // Rolling counters that select the branches below; every click steps them.
    private static int counter = 0;
    private static int guard = 1;

    public TryAgainClickListener(TryAgainException tryAgainException) {
        this.tryAgainException = tryAgainException;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        try {
            int i = counter + 81;
            guard = i % 128;
            int i1 = i % 2;
            BaseActivity.onTryAgainClick(this.tryAgainException, it);
            // guard was just set from counter, so the first click gives i = 81, guard = 81, i3 =
            // 132 and counter = 4; i3 is even, so the method continues past the return.
            int i3 = guard + 51;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                return;
            }
            Object obj = new Object();
            obj.hashCode();
        } catch (Exception e) {
            throw e;
        }
    }
}
