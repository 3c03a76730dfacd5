/*
 * Tracks resources that are in use by keeping a map from cache key to a weak reference of each
 * shared resource, so a live one can be found again by key. When the garbage collector clears a
 * resource, its reference lands in a queue that a background loop drains. For cacheable entries
 * whose handle was kept strongly, that loop rewraps the handle, hands it to the release listener
 * and then notifies an optional callback. Map changes run under the tracker's own lock, while the
 * listener call runs outside it.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

final class ActiveResourceTracker {
    private SharedResource.ReleaseListener listener;
    private final boolean shouldTrack;
    private volatile ResourceClearedCallback callback;
    private final ReferenceQueue<SharedResource<?>> referenceQueue;
    private volatile boolean shutdown;
    final Map<CacheKey, ResourceReference> activeResources;
    private final Executor executor;

    interface ResourceClearedCallback {
        void onResourceCleared();
    }

    /**
     * The GC enqueues this reference on the tracker's queue once its shared resource becomes
     * unreachable. The handle field keeps the underlying resource strongly so it can outlive its
     * wrapper, but only when the resource is cacheable and tracking is on.
     */
    static final class ResourceReference extends WeakReference<SharedResource<?>> {
        final CacheKey key;
        ResourceHandle<?> resource;
        final boolean isCacheable;

        ResourceReference(CacheKey key, SharedResource<?> sharedResource, ReferenceQueue<? super SharedResource<?>> referenceQueue, boolean shouldTrack) {
            super(sharedResource, referenceQueue);
            this.key = Checks.checkNotNull(key);
            this.resource = sharedResource.isCacheable() && shouldTrack ? Checks.checkNotNull(sharedResource.getResource()) : null;
            this.isCacheable = sharedResource.isCacheable();
        }

        /**
         * Clearing the reference by hand keeps it from ever being enqueued, so a released entry
         * never reaches the cleanup loop.
         */
        void release() {
            this.resource = null;
            clear();
        }
    }

    ActiveResourceTracker(boolean z) {
        this(z, Executors.newSingleThreadExecutor(new ResourceThreadFactory()));
    }

    ActiveResourceTracker(boolean z, Executor executor2) {
        this.activeResources = new HashMap<>();
        this.referenceQueue = new ReferenceQueue<>();
        this.shouldTrack = z;
        this.executor = executor2;
        // The cleanup loop blocks on the queue and ends only once shutdown is set, so it occupies
        // one executor thread for the tracker's life.
        executor2.execute(new Runnable() {
            @Override
            public void run() {
                ActiveResourceTracker.this.cleanReferenceQueue();
            }
        });
    }

    void setListener(SharedResource.ReleaseListener releaseListener) {
        synchronized (releaseListener) {
            synchronized (this) {
                this.listener = releaseListener;
            }
        }
    }

    void put(CacheKey key, SharedResource<?> sharedResource) {
        synchronized (this) {
            // The replaced entry is released so that its old handle is never reported to the
            // listener afterwards.
            ResourceReference put = this.activeResources.put(key, new ResourceReference(key, sharedResource, this.referenceQueue, this.shouldTrack));
            if (put != null) {
                put.release();
            }
        }
    }

    void remove(CacheKey key) {
        synchronized (this) {
            ResourceReference remove = this.activeResources.remove(key);
            if (remove != null) {
                remove.release();
            }
        }
    }

    SharedResource<?> get(CacheKey key) {
        synchronized (this) {
            ResourceReference reference = this.activeResources.get(key);
            if (reference != null) {
                SharedResource<?> sharedResource = reference.get();
                // The wrapper was collected but its reference has not been drained yet, so the
                // entry is cleaned here instead of waiting for the loop.
                if (sharedResource == null) {
                    cleanUpStub(reference);
                }
                return sharedResource;
            }
            return null;
        }
    }

    void cleanUpStub(ResourceReference reference) {
        synchronized (this) {
            this.activeResources.remove(reference.key);
            if (!reference.isCacheable || reference.resource == null) {
                return;
            }
        }
        // This runs outside the lock and uses listener without a null check, so setListener must
        // have been called before any cacheable entry is cleaned.
        SharedResource<?> sharedResource = new SharedResource<>(reference.resource, true, false, reference.key, this.listener);
        this.listener.onReleased(reference.key, sharedResource);
    }

    void cleanReferenceQueue() {
        while (!this.shutdown) {
            try {
                cleanUpStub((ResourceReference) this.referenceQueue.remove());
                ResourceClearedCallback clearedCallback = this.callback;
                if (clearedCallback != null) {
                    clearedCallback.onResourceCleared();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
