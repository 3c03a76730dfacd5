/*
 * Receives the outcome of an activity result launched from a store-picking fragment and passes it,
 * cast to Boolean, to the fragment's static handleOpenResult together with the held fragment.
 */
package o;

import com.jaldara.emea.order.revieworder.PickStoreFragment;

public final class PickStoreResultCallback implements androidx.activity.result.ActivityResultCallback {
    private static int callCount = 1;
    private static int lastIndex = 0;
    public final PickStoreFragment fragment;

    /**
     * Keeps the fragment so each result is delivered back to the screen that registered this
     * callback.
     */
    public PickStoreResultCallback(PickStoreFragment pickStoreFragment) {
        this.fragment = pickStoreFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = lastIndex + 25;
        callCount = i % 128;
        if ((i % 2 == 0 ? (char) 1 : (char) 2) != 2) {
            PickStoreFragment.handleOpenResult(this.fragment, (Boolean) obj);
            throw null;
        }
        PickStoreFragment.handleOpenResult(this.fragment, (Boolean) obj);
        int i2 = callCount + 111;
        lastIndex = i2 % 128;
        if ((i2 % 2 != 0 ? '\n' : (char) 29) != '\n') {
            return;
        }
        throw null;
    }
}
