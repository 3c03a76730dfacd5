package common;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.util.List;

/**
 * What a fetcher generator reads of one decode job: its cache keys, target size, options,
 * priority, signature, disk cache and the loaders for a cached file.
 */
interface LoadHelper<Transcode> {
    List<Key> getCacheKeys();

    /**
     * Target width passed to the loaders.
     */
    int getModel();

    /**
     * Target height passed to the loaders.
     */
    int getWidth();

    /**
     * Options passed to the loaders.
     */
    Options getTransform();

    boolean hasLoadPath(Class<?> dataClass);

    /**
     * Priority the fetchers load with.
     */
    Priority getSignature();

    /**
     * Signature combined with each source key into the disk cache key.
     */
    Key getSourceKey();

    DiskCache getDiskCache();

    List<ModelLoader<File, ?>> getLoadData(File file);
}
