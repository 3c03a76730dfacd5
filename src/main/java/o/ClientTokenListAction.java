/*
 * Declares a Fetchable from a string list to Unit. Its Helper's attach passes the action to
 * Fetchable.Companion.attach and chains two static counters.
 */
package o;

import java.util.ArrayList;

import kotlin.Unit;

public interface ClientTokenListAction extends Fetchable<ArrayList<String>, Unit> {
    public static final class Helper {
        private static int stateIndex = 1;
        private static int stateSeed;

        public static void attach(ClientTokenListAction action) {
            // First call: next = 55, so stateIndex = 55, then next2 = 170 and stateSeed = 42.
            // stateSeed moves only by even steps, so next2 stays even.
            int next = stateSeed + 55;
            stateIndex = next % 128;
            int isEven = next % 2;
            Fetchable.Companion.attach(action);
            int next2 = stateIndex + 115;
            stateSeed = next2 % 128;
            if (next2 % 2 == 0) {
                return;
            }
            Object sink = null;
            sink.hashCode();
        }
    }
}
