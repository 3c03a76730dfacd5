/*
 * Glide ModelLoader that turns a java.net.URL into a GlideUrl and hands the load to a
 * GlideUrl-to-InputStream loader. Factory takes that delegate from Glide's MultiModelLoaderFactory
 * when the loader is registered and built.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

public class UrlModelLoader implements ModelLoader {
    private final ModelLoader<GlideUrl, InputStream> delegate;

    @Override
    public ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options setpagetransformer) {
        // The raw override casts the model, so a model that is not a URL throws
        // ClassCastException.
        return load((URL) obj, i, i2, setpagetransformer);
    }

    @Override
    public boolean handles(Object obj) {
        // Any URL is reported as handled; whether it can really be loaded is left to the delegate.
        return accepts((URL) obj);
    }

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory cache) {
            // Asks Glide's registry for the loader that reads a GlideUrl into an InputStream and
            // wraps it.
            return new UrlModelLoader(cache.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {}
    }

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> authFailureError) {
        this.delegate = authFailureError;
    }

    public ModelLoader.LoadData<InputStream> load(URL url, int i, int i2, Options setpagetransformer) {
        // Wraps the URL in a GlideUrl and passes width, height and options through unchanged.
        return this.delegate.buildLoadData(new GlideUrl(url), i, i2, setpagetransformer);
    }

    public boolean accepts(URL url) {
        return true;
    }
}
