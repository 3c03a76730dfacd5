/*
 * Subclass of onSaveInstanceState that passes each onGetStatsCompleted flag to the parent first,
 * then to newArray's result.
 */
package o;

import android.content.Context;

public class getApiFeatures extends onSaveInstanceState {
    public getApiFeatures(Context context, createServiceInterface serviceInterface, onPanelClosed panelClosed) {
        super(context, serviceInterface, panelClosed);
    }

    @Override // o.onSaveInstanceState
    public void onGetStatsCompleted(boolean z) {
        super.onGetStatsCompleted(z);
        ((onMultiWindowModeChanged) newArray()).onGetStatsCompleted(z);
    }
}
