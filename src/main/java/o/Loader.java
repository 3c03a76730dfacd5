/*
 * Abstract base over a NavDestination subtype: createSession builds a destination, and attach
 * takes it with a Bundle, NavOptions and Extras and returns a NavDestination. Saving and restoring
 * state do nothing by default.
 */
package o;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class Loader<D extends NavDestination> {

    public interface Extras {
    }

    /**
     * Runtime retention and a TYPE target let the label be read reflectively from an annotated
     * class.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Descriptor {
        String label();
    }

    public abstract D createSession();

    public abstract NavDestination attach(D session, Bundle conversationBinder,
                                   NavOptions conversationInfo, Extras offRasterWithSubpixelAa);

    public abstract boolean isActive();

    public void restoreState(Bundle state) {
    }

    // No state is saved by default.
    public Bundle saveState() {
        return null;
    }
}
