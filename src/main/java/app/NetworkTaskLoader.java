package app;

import java.io.InputStream;

/**
 * Loads an input stream for a {@link NetworkTask}, using the timeout taken from the load options.
 */
public class NetworkTaskLoader implements ModelLoader<NetworkTask, InputStream> {
    /**
     * Integer timeout option, default 2500.
     */
    public static final GlideOption<Integer> TIMEOUT = GlideOption.memory(
            "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    /**
     * Null when built with the no-argument constructor; each request then keeps its own model.
     */
    private final ModelCache<NetworkTask, NetworkTask> modelCache;

    public NetworkTaskLoader() {
        this(null);
    }

    public NetworkTaskLoader(ModelCache<NetworkTask, NetworkTask> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public LoadData<InputStream> buildLoadData(NetworkTask model, int width, int height,
                                               Options options) {
        // Reuse an equal cached model if there is one, otherwise cache this one.
        NetworkTask result = model;
        if (modelCache != null) {
            // Width and height are fixed at 0, so models are reused regardless of requested size.
            NetworkTask cached = modelCache.get(model, 0, 0);
            if (cached == null) {
                modelCache.put(model, 0, 0, result);
            } else {
                result = cached;
            }
        }
        // The timeout is read for each load, so it can differ between requests.
        int timeout = options.get(TIMEOUT);
        return new LoadData<>(result, new TimeoutFetcher(result, timeout));
    }

    @Override
    public boolean handles(NetworkTask model) {
        return true;
    }

    /**
     * Factory for {@link NetworkTaskLoader}s that share one model cache.
     */
    public static class Factory implements ModelLoaderFactory<NetworkTask, InputStream> {
        /**
         * One cache is shared by every loader this factory builds, created with the size argument
         * 500.
         */
        private final ModelCache<NetworkTask, NetworkTask> modelCache = new ModelCache<>(500L);

        @Override
        public ModelLoader<NetworkTask, InputStream> build(ModelLoaderRegistry registry) {
            return new NetworkTaskLoader(modelCache);
        }
    }
}
