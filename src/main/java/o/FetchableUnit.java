/*
 * Narrows Fetchable to Unit on both type parameters, and Helper.bind hands an instance to
 * Fetchable.Companion.attach.
 */
package o;

import kotlin.Unit;

public interface FetchableUnit extends Fetchable<Unit, Unit> {

    public final class Helper {
        public static void bind(FetchableUnit style) {
            Fetchable.Companion.attach(style);
        }
    }
}
