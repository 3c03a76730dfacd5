package o;

import android.os.Bundle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class Loader<D extends Session> {

    public interface Extras {
    }

    /**
     * Runtime retention keeps label readable by reflection on a subclass.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Descriptor {
        String label();
    }

    public abstract D createSession();

    public abstract Session attach(D session, Bundle conversationBinder,
                                   AttachOptions conversationInfo, Extras offRasterWithSubpixelAa);

    public abstract boolean isActive();

    public void restoreState(Bundle state) {
    }

    // No state is saved by default.
    public Bundle saveState() {
        // Callers must accept a null bundle from any subclass that keeps this default.
        return null;
    }
}
