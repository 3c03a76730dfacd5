/*
 * Loads an InputStream for a media-store Uri through Glide. handles accepts Uris that
 * MediaStoreUtil.isNonVideoMediaUri approves, and buildLoadData pairs an ObjectKey on the Uri with
 * a ThumbFetcher image fetcher when MediaStoreUtil.isValidSize accepts the requested size. Factory
 * builds a new loader on each build call.
 */
package o;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class UriLoader implements ModelLoader {
    /**
     * The application context is kept rather than the one passed in, so the loader does not hold a
     * shorter-lived context such as an Activity.
     */
    private final Context appContext;

    public UriLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * The raw-type overrides cast the model to Uri, so any other model type throws
     * ClassCastException.
     */
    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadData((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return canHandle((Uri) model);
    }

    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int i, int i2, Options options) {
        // Returns null when MediaStoreUtil.onGetStatsCompleted rejects the width and
        // height, so callers must handle a null result.
        if (MediaStoreUtil.isValidSize(i, i2)) {
            // ObjectKey compares by the Uri's equals and hashCode, so equal Uris share a cache
            // key.
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(this.appContext, uri));
        }
        return null;
    }

    public boolean canHandle(Uri uri) {
        return MediaStoreUtil.isNonVideoMediaUri(uri);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        /**
         * Stores the context as given; each loader built from it converts it to the application
         * context.
         */
        public Factory(Context context2) {
            this.context = context2;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory cache) {
            return new UriLoader(this.context);
        }

        @Override
        public void teardown() {}
    }
}
