package o;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads from a URL by wrapping it in an AsyncRequestQueue$NetworkTask and handing it to the
 * delegate loader.
 */
public class getBackoffMultiplier implements AuthFailureError {
    private final AuthFailureError<AsyncRequestQueue$NetworkTask, InputStream> delegate;

    /**
     * Untyped entry point: the model must be a URL, or the cast throws ClassCastException.
     */
    @Override
    public AuthFailureError.Stub IPackageStatsObserver(Object obj, int i, int i2, setPageTransformer setpagetransformer) {
        return load((URL) obj, i, i2, setpagetransformer);
    }

    @Override
    public boolean IPackageStatsObserver(Object obj) {
        return accepts((URL) obj);
    }

    /**
     * Builds the loader around the one the cache supplies for AsyncRequestQueue$NetworkTask to
     * InputStream.
     */
    public static class Factory implements getResolutionIntent<URL, InputStream> {
        @Override
        public AuthFailureError<URL, InputStream> asInterface(Cache cache) {
            return new getBackoffMultiplier(cache.IPackageStatsObserver(AsyncRequestQueue$NetworkTask.class, InputStream.class));
        }
    }

    public getBackoffMultiplier(AuthFailureError<AsyncRequestQueue$NetworkTask, InputStream> authFailureError) {
        this.delegate = authFailureError;
    }

    public AuthFailureError.Stub<InputStream> load(URL url, int i, int i2, setPageTransformer setpagetransformer) {
        return this.delegate.IPackageStatsObserver(new AsyncRequestQueue$NetworkTask(url), i, i2, setpagetransformer);
    }

    /**
     * Every URL is accepted here; whether it can actually be loaded is left to the delegate.
     */
    public boolean accepts(URL url) {
        return true;
    }
}
