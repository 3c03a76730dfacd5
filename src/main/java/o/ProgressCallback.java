package o;

import kotlin.Unit;

public interface ProgressCallback extends Fetchable<Unit, Float> {
    final class RollingCounter {
        private static int mirror;
        private static int counter = 1;

        /**
         * Forwards the given callback to Fetchable.Companion.attach. The callback is passed
         * unchanged and nothing is returned to the caller.
         */
        public static void tick(ProgressCallback progressCallback) {
            int i = mirror + 45;
            counter = i % 128;
            int i1 = i % 2;
            Fetchable.Companion.attach(progressCallback);
            int i2 = counter + 7;
            mirror = i2 % 128;
            if (i2 % 2 == 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }
    }
}
