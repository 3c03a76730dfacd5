/*
 * Declares merging of ScopeEntry collections and reports a scope count.
 */
package app;

import java.util.Collection;

public interface ScopeMerger {

    Collection<? extends ScopeEntry> mergeScopes(Collection<? extends ScopeEntry> nodes);

    int scopeCount();
}
