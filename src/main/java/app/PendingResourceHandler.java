/*
 * Generic contract, over a ResourceData subtype T, for operations that each take a PendingResource
 * as their key. The data-carrying add overload is the only method tied to T. All other methods
 * accept a resource of any ResourceData subtype.
 */
package app;

interface PendingResourceHandler<T extends ResourceData> {
    int count(PendingResource<? extends ResourceData> resources);

    void clear(PendingResource<? extends ResourceData> resources);

    void add(PendingResource<? extends ResourceData> resource, T data, CompletionCallback callback, ResourceCallbacks.Request request);

    /**
     * This overload takes only a callback, with no data or request, so it does not depend on T.
     */
    void add(PendingResource<? extends ResourceData> pendingResource, ResourceCallbacks.Callback callback);

    void pause(PendingResource<? extends ResourceData> resources);

    void flush(PendingResource<? extends ResourceData> resources);

    void finish(PendingResource<? extends ResourceData> resources);
}
