/*
 * Glide loader that turns an integer resource id into an android.resource Uri and asks a Uri
 * loader for the data. The factories pick that delegate: StreamFactory and FileDescriptorFactory
 * ask the registry for a Uri loader producing InputStream or AssetFileDescriptor, while
 * ResourceUriFactory uses UnitModelLoader so the Uri itself is the result. An id that Resources
 * cannot resolve produces null load data instead of an exception.
 */
package app;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;

import java.io.InputStream;

/**
 * Converts a resource id into an android.resource Uri and delegates loading to a Uri loader.
 *
 * @param <Data> The type of data that will be loaded for the model.
 */
public class ResourceLoader<Data> implements ModelLoader<Integer, Data> {

    private final ModelLoader<Uri, Data> uriLoader;
    private final Resources resources;

    public ResourceLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(Integer model, int width, int height,
                                        Options options) {
        Uri uri = toUri(model);
        // When the id did not resolve, null is returned without consulting the delegate.
        return uri == null ? null : uriLoader.buildLoadData(uri, width, height, options);
    }

    private Uri toUri(Integer model) {
        try {
            String packageName = resources.getResourcePackageName(model);
            String typeName = resources.getResourceTypeName(model);
            String entryName = resources.getResourceEntryName(model);
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + typeName + "/"
                    + entryName);
        } catch (Resources.NotFoundException e) {
            // The warning and its message string are built only when WARN logging is enabled for
            // this tag.
            if (Log.isLoggable("ResourceLoader", Log.WARN)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + model, e);
            }
            return null;
        }
    }

    @Override
    public boolean handles(Integer model) {
        // Claims every id; unresolvable ones are filtered later, when buildLoadData returns null.
        return true;
    }

    public static class StreamFactory implements ModelLoaderFactory<Integer, InputStream> {
        private final Resources resources;

        public StreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory registry) {
            // The delegate is looked up in the registry at build time, so it uses whichever
            // Uri-to-InputStream loaders are registered then.
            return new ResourceLoader<>(resources, registry.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }

    public static class ResourceUriFactory implements ModelLoaderFactory<Integer, Uri> {
        private final Resources resources;

        public ResourceUriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, Uri> build(MultiModelLoaderFactory registry) {
            // UnitModelLoader returns its model as the data, so the load yields the built Uri
            // unchanged.
            return new ResourceLoader<>(resources, UnitModelLoader.<Uri>getInstance());
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }

    /**
     * Factory for producing AssetFileDescriptors from resource ids.
     */
    public static final class FileDescriptorFactory
            implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
        private final Resources resources;

        public FileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, AssetFileDescriptor> build(
                MultiModelLoaderFactory registry) {
            // Same lookup as StreamFactory but for AssetFileDescriptor output, so descriptor
            // opening is left to the registered Uri loader.
            return new ResourceLoader<>(resources, registry.build(Uri.class,
                    AssetFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
