/*
 * Subclass of AbstractSafeParcelable whose asBinder override passes a null long-click listener to
 * onGetStatsCompleted.onGetStatsCompleted.
 */
package o;

import android.view.View;

class StringResourceValueReader extends AbstractSafeParcelable {
    StringResourceValueReader(SafeParcelReader readableBuffer) {
        super(readableBuffer);
    }

    @Override // o.AbstractSafeParcelable
    void asBinder() {
        onGetStatsCompleted.onGetStatsCompleted((View.OnLongClickListener) null);
    }
}
