/*
 * Takes an activity result, casts it to Boolean and passes it with the stored activity to
 * MainActivity.handleResult, stepping two static counters modulo 128.
 */
package o;

import androidx.activity.result.ActivityResultCallback;

import com.jaldara.emea.main.MainActivity;

public final class AppMeasurementContentProvider implements ActivityResultCallback {
    private static int counterB = 0;
    private static int counterA = 1;
    public final MainActivity activity;

    public AppMeasurementContentProvider(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object o) {
        // Starting from counterA = 1, counterB becomes 14 and counterA becomes 25.
        counterB = (counterA + 13) % 128;
        final int n = counterB % 2;
        MainActivity.handleResult(this.activity, (Boolean)o);
        counterA = (counterB + 11) % 128;
        // Fails with an ArithmeticException when the counter is even
        if (counterA % 2 == 0) {
            final int n2 = 12 / 0;
        }
    }
}
