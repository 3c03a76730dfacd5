/*
 * Callback-style fetcher of a typed resource: load takes a Glide Priority and a Listener that
 * receives the value through onSuccess or the failure through onError.
 */
package o;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface ResourceFetcher<T> {

    interface Listener<T> {
        void onError(Exception exc);

        /**
         * Accepts T, and load takes a Listener<? super T>, so a listener for a supertype of T also
         * fits.
         */
        void onSuccess(T t);
    }

    void clear();

    Class<T> getType();

    DataSource getLimit();

    void load(Priority priority, Listener<? super T> listener);

    void refresh();
}
