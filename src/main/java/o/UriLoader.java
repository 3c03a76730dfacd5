package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * Loads an InputStream for a Uri model and keys the result by the Uri through ModelKey.
 */
public class UriLoader implements AuthFailureError {
    private final Context appContext;

    public UriLoader(Context context) {
        // Keeps the application context so the loader does not hold on to an Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public AuthFailureError.Stub getLoadData(Object model, int width, int height, LoadOptions options) {
        // Casts without a check, so a model that is not a Uri throws ClassCastException.
        return buildLoadData((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return canHandle((Uri) model);
    }

    public AuthFailureError.Stub<InputStream> buildLoadData(Uri uri, int i, int i2, LoadOptions options) {
        // Returns null when InstallReferrerStateListener.onGetStatsCompleted rejects the width and
        // height, so callers must handle a null result.
        if (InstallReferrerStateListener.onGetStatsCompleted(i, i2)) {
            return new AuthFailureError.Stub<>(new ModelKey(uri), UriDataFetcher.onGetStatsCompleted(this.appContext, uri));
        }
        return null;
    }

    public boolean canHandle(Uri uri) {
        return InstallReferrerStateListener.isSupportedUri(uri);
    }

    public static class Factory implements LoaderFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context2) {
            this.context = context2;
        }

        @Override
        public AuthFailureError<Uri, InputStream> asInterface(Cache cache) {
            return new UriLoader(this.context);
        }
    }
}
