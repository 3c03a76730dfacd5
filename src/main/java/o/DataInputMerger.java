/*
 * Subclasses combine a list of work Data objects into one, and instantiate() builds a subclass by
 * reflection from its class name through its no-argument constructor.
 */
package o;

import androidx.work.Data;
import androidx.work.Logger;

import java.util.List;

public abstract class DataInputMerger {
    private static final String TAG = Logger.tagWithPrefix("InputMerger");

    public abstract Data merge(List<Data> list);

    public static DataInputMerger instantiate(String className) {
        try {
            return (DataInputMerger) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Any failure, including a missing class or constructor or a failed cast, is logged
            // and yields null, so callers must check the result.
            Logger.get().error(TAG, "Trouble instantiating + " + className, e);
            return null;
        }
    }
}
