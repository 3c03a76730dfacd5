/*
 * Implements `PathProvider` by returning an empty, immutable set for every request.
 */
package o;

import java.util.Collections;
import java.util.Set;

final class EmptyPathProvider implements PathProvider {
    EmptyPathProvider() {
    }

    @Override // o.PathProvider
    public Set<PathEntry> getPaths() {
        return Collections.emptySet();
    }
}
