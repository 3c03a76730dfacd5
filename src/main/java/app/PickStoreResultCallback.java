/*
 * Receives an activity result and hands it, cast to a Bundle, to PickStoreFragment.restoreState
 * for the fragment held here.
 */
package app;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.jaldara.emea.order.revieworder.PickStoreFragment;

public final class PickStoreResultCallback implements ActivityResultCallback {

    private static int sequenceG = 1;

    private static int sequenceH;
    public final PickStoreFragment fragment;

    public PickStoreResultCallback(PickStoreFragment pickStoreFragment) {
        this.fragment = pickStoreFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = sequenceG;
        int i2 = i + 97;
        sequenceH = i2 % 128;
        if (i2 % 2 == 0) {
            // A non-Bundle result throws ClassCastException at this cast, while a null result
            // passes through as a null Bundle.
            PickStoreFragment.restoreState(this.fragment, (Bundle) obj);
            return;
        }
        PickStoreFragment.restoreState(this.fragment, (Bundle) obj);
        Object obj2 = null;
        obj2.hashCode();
    }
}
