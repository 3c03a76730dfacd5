/*
 * Passes each activity result, cast to Boolean, to PayNoCardFragment.handleEnabled, stepping the
 * shared static counters before and after.
 */
package o;

import androidx.activity.result.ActivityResultCallback;
import com.jaldara.emea.cards.overview.PayNoCardFragment;

public final class PayNoCardResultCallback implements ActivityResultCallback {

    // Rolling counters, updated from each other on every call.
    private static int offset = 1;

    private static int counter;

    @Override
    public final void onActivityResult(Object result) {
        offset = (counter + 27) % 128;
        // The cast throws ClassCastException if the result is anything other than a Boolean.
        PayNoCardFragment.handleEnabled((Boolean) result);
        offset = (counter + 19) % 128;
    }
}
