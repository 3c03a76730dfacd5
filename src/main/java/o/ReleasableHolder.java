/*
 * Extends doExecute with access to a set of Releasable objects.
 */
package o;

import java.util.Set;

public interface ReleasableHolder extends doExecute {
    Set<Releasable> getReleasables();
}
