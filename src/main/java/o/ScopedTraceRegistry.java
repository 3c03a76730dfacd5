/*
 * Resolves the current value by scanning registered scope entries first and falling back to a
 * per-thread holder.
 */
package o;

import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScopedTraceRegistry implements isAutomaticDataCollectionEnabled {
    final Deque<ScopedEntry> scopes = new LinkedList<ScopedEntry>();
    /**
     * CopyOnWriteArrayList lets listeners be added while another thread iterates them, at the cost
     * of copying the list on each add.
     */
    final List<requestEmail> listeners = new CopyOnWriteArrayList<requestEmail>();
    private final getGrantedScopes provider;
    private final int depth;
    
    static final ThreadLocal<SpanHolder> current = new ThreadLocal<SpanHolder>();
    
    public ScopedTraceRegistry(final int depth, final getGrantedScopes provider) {
        this.depth = depth;
        this.provider = provider;
    }
    
    @Override
    public waitForAutomaticDataCollectionEnabled asInterface() {
        // LinkedList is not thread-safe, so code that changes scopes must lock the same deque; the
        // first active entry from the head wins.
        synchronized (this.scopes) {
            for (final ScopedEntry scopedEntry : this.scopes) {
                if (scopedEntry.isActive()) {
                    return scopedEntry.getValue();
                }
            }
        }
        // Reached only when no entry is active; returns null if this thread has no holder set.
        final SpanHolder spanHolder = ScopedTraceRegistry.current.get();
        return (spanHolder == null) ? null : spanHolder.getValue();
    }
    
    public void addListener(final requestEmail requestEmail) {
        this.listeners.add(requestEmail);
    }
}
