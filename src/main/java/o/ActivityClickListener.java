/*
 * Routes a click on an error action view to BaseActivity.onErrorActionClick together with the
 * stored error info and activity; the static counters, shared across instances and kept modulo
 * 128, advance by fixed steps on each click.
 */
package o;

import android.view.View;

import com.jaldara.emea.ui.activities.BaseActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final ErrorInfoWrapper errorInfoWrapper;

    // Rolling counters that select the branches below; every click steps them.
    private static int clickIndex = 1;
    private static int clickSeed = 0;

    public ActivityClickListener(ErrorInfoWrapper errorInfoWrapper, BaseActivity baseActivity) {
        try {
            this.errorInfoWrapper = errorInfoWrapper;
            this.activity = baseActivity;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // clickSeed starts at 0 and is never written in this class, so every click computes i = 49
        // and sets clickIndex to 49.
        int i = clickSeed + 49;
        clickIndex = i % 128;
        int i1 = i % 2;
        BaseActivity.onErrorActionClick(this.errorInfoWrapper, this.activity, view);
        int i2 = clickSeed + 93;
        clickIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }
}
