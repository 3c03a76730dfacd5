/*
 * Receives an activity result and forwards it to EditCardFragment.handleActivityResult, stepping
 * two static counters kept modulo 128.
 */
package o;

import androidx.activity.result.ActivityResultCallback;
import com.jaldara.emea.cards.edit.EditCardFragment;

public final class CardEditCallback implements ActivityResultCallback {
    private static int sequence = 1;
    private static int previousSequence = 0;

    @Override
    public final void onActivityResult(Object obj) {
        int i = sequence + 39;
        previousSequence = i % 128;
        int parity = i % 2;
        // The result object must be a Boolean or null; any other type throws ClassCastException
        // here.
        EditCardFragment.handleActivityResult((Boolean) obj);
        i = previousSequence + 5;
        sequence = i % 128;
        if (i % 2 == 0) {
            // Faults on purpose when the counter is even.
            int quotient = 70 / 0;
        }
    }
}
