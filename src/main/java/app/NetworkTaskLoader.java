/*
 * Glide model loader that opens a GlideUrl as an InputStream through HttpUrlFetcher, with the
 * fetch timeout taken from the load options. An optional ModelCache folds equal URLs onto one
 * GlideUrl instance before the fetcher is built, and Factory hands all of its loaders the same
 * cache.
 */
package app;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * Loads an input stream for a {@link GlideUrl}, using the timeout taken from the load options.
 */
public class NetworkTaskLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * Integer timeout option, default 2500.
     */
    public static final Option<Integer> TIMEOUT = Option.memory(
            "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    /**
     * Null when the no-argument constructor is used, in which case buildLoadData skips caching.
     */
    private final ModelCache<GlideUrl, GlideUrl> modelCache;

    public NetworkTaskLoader() {
        this(null);
    }

    public NetworkTaskLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height,
                                               Options options) {
        // Reuse an equal cached model if there is one, otherwise cache this one.
        GlideUrl result = model;
        if (modelCache != null) {
            // Width and height are fixed at 0 for both get and put, so entries are keyed by the
            // URL alone, whatever size was requested.
            GlideUrl cached = modelCache.get(model, 0, 0);
            if (cached == null) {
                modelCache.put(model, 0, 0, result);
            } else {
                result = cached;
            }
        }
        // Returns the option's default when the caller set no timeout, so a timeout is always
        // available here.
        int timeout = options.get(TIMEOUT);
        return new LoadData<>(result, new HttpUrlFetcher(result, timeout));
    }

    @Override
    public boolean handles(GlideUrl model) {
        // Accepts every GlideUrl; no model is filtered out at this stage.
        return true;
    }

    /**
     * Factory for {@link NetworkTaskLoader}s that share one model cache.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Capacity of 500 entries; the cache is created once per factory instance, not per built
         * loader.
         */
        private final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory registry) {
            return new NetworkTaskLoader(modelCache);
        }

        @Override
        public void teardown() {
        }
    }
}
