/*
 * Looks for a disk-cached copy of the data under each of the helper's cache keys in turn, then
 * starts the first model loader that can handle the cached file. startNext works on two levels.
 * The outer level steps through cacheKeys via sourceIndex to find a cache file. The inner level
 * steps through that file's loaders via loaderIndex. The fetcher's result comes back through
 * onDataReady or onLoadFailed, which forward it to the FetchCallback as a disk-cache source,
 * together with the key that found the file.
 */
package common;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.util.pool.GlideTrace;

import java.io.File;
import java.util.List;

class DataCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
    private File cacheFile;
    private final List<Key> cacheKeys;
    private final DataFetcherGenerator.FetchCallback cb;
    private volatile ModelLoader.LoadData<?> currentLoadData;
    private Key currentSource;
    private final LoadHelper<?> helper;
    private int loaderIndex;
    private List<ModelLoader<File, ?>> stateIndex;
    /**
     * Starts at -1 so the first increment in startNext selects key 0.
     */
    private int sourceIndex = -1;

    DataCacheGenerator(List<Key> list, LoadHelper<?> loadHelper, DataFetcherGenerator.FetchCallback fetchCallback) {
        this.cacheKeys = list;
        this.helper = loadHelper;
        this.cb = fetchCallback;
    }

    /**
     * Takes the list of cache keys from the helper itself.
     */
    DataCacheGenerator(LoadHelper<?> loadHelper, DataFetcherGenerator.FetchCallback fetchCallback) {
        this(loadHelper.getCacheKeys(), loadHelper, fetchCallback);
    }

    private boolean hasMoreFiles() {
        return this.loaderIndex < this.stateIndex.size();
    }

    @Override // common.DataFetcherGenerator
    public void cancel() {
        // The volatile field is read once into a local, so the null check and the cancel act on
        // the same load data.
        ModelLoader.LoadData<?> stub = this.currentLoadData;
        if (stub != null) {
            stub.fetcher.cancel();
        }
    }

    @Override // com.bumptech.glide.load.data.DataFetcher.DataCallback
    public void onDataReady(Object obj) {
        // Depends on currentLoadData still holding the loader that startNext started, since that
        // field is not cleared after a successful start.
        this.cb.onDataFetcherReady(this.currentSource, obj, this.currentLoadData.fetcher, DataSource.DATA_DISK_CACHE, this.currentSource);
    }

    @Override // com.bumptech.glide.load.data.DataFetcher.DataCallback
    public void onLoadFailed(Exception exc) {
        this.cb.onDataFetcherFailed(this.currentSource, exc, this.currentLoadData.fetcher, DataSource.DATA_DISK_CACHE);
    }

    @Override // common.DataFetcherGenerator
    public boolean startNext() {
        GlideTrace.beginSection("DataCacheGenerator.startNext");
        try {
            while (true) {
                List<ModelLoader<File, ?>> list = this.stateIndex;
                boolean z = false;
                // While loaders remain for the current file, they are tried before moving on to
                // the next key.
                if (list != null && hasMoreFiles()) {
                    this.currentLoadData = null;
                    // Stops at the first loader whose fetcher's data class has a load path,
                    // skipping loaders that return null. If none qualifies, false is returned
                    // without going on to later keys.
                    while (!z && hasMoreFiles()) {
                        List<ModelLoader<File, ?>> list2 = this.stateIndex;
                        int i = this.loaderIndex;
                        this.loaderIndex = i + 1;
                        this.currentLoadData = list2.get(i).buildLoadData(this.cacheFile, this.helper.getModel(), this.helper.getWidth(), this.helper.getTransform());
                        if (this.currentLoadData != null && this.helper.hasLoadPath(this.currentLoadData.fetcher.getDataClass())) {
                            this.currentLoadData.fetcher.loadData(this.helper.getSignature(), this);
                            z = true;
                        }
                    }
                    return z;
                }
                this.sourceIndex++;
                // Every key has been tried without starting a fetch, so there is nothing left to
                // start.
                if (this.sourceIndex >= this.cacheKeys.size()) {
                    return false;
                }
                Key sourceKey = this.cacheKeys.get(this.sourceIndex);
                // The disk cache is looked up with a key built from this cache key and the
                // helper's source key.
                AsyncNetwork asyncnetwork = new AsyncNetwork(sourceKey, this.helper.getSourceKey());
                this.cacheFile = this.helper.getDiskCache().get(asyncnetwork);
                // On a miss the loop moves on to the next key. On a hit, the file's loaders
                // replace the previous list and loaderIndex restarts at 0.
                if (this.cacheFile != null) {
                    this.currentSource = sourceKey;
                    this.stateIndex = this.helper.getLoadData(this.cacheFile);
                    this.loaderIndex = 0;
                }
            }
        } finally {
            // Runs on every return path, so each beginSection call is matched by an end.
            GlideTrace.endSection();
        }
    }
}
