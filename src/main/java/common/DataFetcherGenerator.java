/*
 * Contract for a step that begins a data fetch: startNext reports whether a fetch was started and
 * cancel stops it. FetchCallback receives the fetched data or the failure, together with the keys,
 * fetcher and data source involved.
 */
package common;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

interface DataFetcherGenerator {

    public interface FetchCallback {

        public void onDataFetcherFailed(Key sourceKey, Exception exc, DataFetcher<?> fetcher, DataSource dataOrigin);

        public void onDataFetcherReady(Key sourceKey, Object obj, DataFetcher<?> fetcher, DataSource dataOrigin, Key attemptedKey);

        public void reschedule();
    }

    public void cancel();

    public boolean startNext();
}
