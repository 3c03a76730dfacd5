package common;

interface DataFetcherGenerator {

    /**
     * DataCacheGenerator reports both outcomes with origin DATA_DISK_CACHE.
     */
    public interface FetchCallback {

        public void onDataFetcherFailed(CacheKey sourceKey, Exception exc, WorkerParameters<?> fetcher, DataOrigin dataOrigin);

        public void onDataFetcherReady(CacheKey sourceKey, Object obj, WorkerParameters<?> fetcher, DataOrigin dataOrigin, CacheKey attemptedKey);

        public void reschedule();
    }

    public void cancel();

    public boolean startNext();
}
