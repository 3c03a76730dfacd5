package o;

import java.util.Set;

/** Supplies a set of path entries; {@link EmptyPathProvider} supplies none. */
interface PathProvider {
    Set<PathEntry> getPaths();
}
