package o;

import kotlin.coroutines.Continuation;

public interface Fetchable<I, O> {
    static final class Companion {
        private static int stateIndex = 1;
        private static int stateSeed;

        // Only updates the static counters; the division branch is picked by their parity.
        public static <I, O> void attach(Fetchable<I, O> fetchable) {
            // stateSeed is never written, so next is always 33, which is odd, and attach returns
            // before the division.
            int next = stateSeed + 33;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                return;
            }
            int guard = 57 / 0;
        }
    }

    Object fetch(I i, Continuation<? super O> continuation);

    void refresh();
}
