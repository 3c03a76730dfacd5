/*
 * Holds two fixed integer identifiers in a nested class, assigned once during static
 * initialization.
 */
package o;

public final class onOptionsMenuClosed {

    public static final class Stub {

        public static final int primaryId;
        public static final int secondaryId;

        static {
            primaryId = 2131362754;
            secondaryId = 2131362753;
        }
    }
}
