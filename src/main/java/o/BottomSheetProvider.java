/*
 * Exposes a bottom sheet's behavior and its current state.
 */
package o;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public interface BottomSheetProvider {
    BottomSheetBehavior<View> getBottomSheetBehavior();

    /**
     * The state is a plain int, in the form BottomSheetBehavior uses for its states.
     */
    int getBottomSheetState();
}
