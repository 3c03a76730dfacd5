/*
 * Hands an activity result, cast to a Boolean, to ReviewOrderFragment.onRefreshRequested for the
 * fragment held here.
 */
package app;

import androidx.activity.result.ActivityResultCallback;

import com.jaldara.emea.order.revieworder.ReviewOrderFragment;

public final class ReviewOrderResultCallback implements ActivityResultCallback {

    private static int sequenceI;

    private static int sequenceJ = 1;
    public final ReviewOrderFragment fragment;

    public ReviewOrderResultCallback(ReviewOrderFragment reviewOrderFragment) {
        this.fragment = reviewOrderFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = sequenceJ + 91;
        sequenceI = i % 128;
        int i1 = i % 2;
        // A non-Boolean result throws ClassCastException at this cast, while null passes through
        // as a null Boolean.
        ReviewOrderFragment.onRefreshRequested(this.fragment, (Boolean) obj);
        int i2 = sequenceI + 103;
        sequenceJ = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }
}
