/*
 * Holds one integer resource id as a constant in nested Ids.
 */
package internal;

public final class MenuVisible {

    public static final class Ids {
        public static final int id = 2131363480;
    }
}
