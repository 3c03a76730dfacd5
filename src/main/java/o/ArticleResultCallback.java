/*
 * Receives an activity result, casts it to a Bundle and passes it, with the stored MainActivity,
 * to MainActivity.handleActivityResult. It also recomputes two static counters around that call.
 */
package o;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.jaldara.emea.main.MainActivity;

public final class ArticleResultCallback implements ActivityResultCallback {

    private static int flowCounter = 1;

    private static int flowRemainder = 0;
    public final MainActivity activity;

    public ArticleResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Counter arithmetic with deliberate fault branches on odd values
        try {
            // With flowCounter at 1, step is 60, so flowRemainder is also 60. Because 60 is even,
            // the else branch runs and makes the single handleActivityResult call.
            int step = flowCounter + 59;
            flowRemainder = step % 128;
            if ((step % 2 != 0 ? 'X' : '^') == 'X') {
                MainActivity.handleActivityResult(this.activity, (Bundle) result);
                Object empty = null;
                empty.hashCode();
            } else {
                MainActivity.handleActivityResult(this.activity, (Bundle) result);
            }
            // 1 + 113 gives 114, which is even, so the method returns normally after the call.
            int nextStep = flowCounter + 113;
            flowRemainder = nextStep % 128;
            if ((nextStep % 2 != 0 ? ' ' : '%') == ' ') {
                int trap = 5 / 0;
                return;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
