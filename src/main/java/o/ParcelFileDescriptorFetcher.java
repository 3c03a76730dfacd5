/*
 * Glide LocalUriFetcher that opens a content Uri read-only through ContentResolver and yields the
 * ParcelFileDescriptor inside the AssetFileDescriptor it gets back. The base class calls
 * loadResource to open it and later calls close with the same descriptor. Both steps go through
 * protected hooks that a subclass can override.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ParcelFileDescriptorFetcher extends LocalUriFetcher<ParcelFileDescriptor> {
    @Override
    protected void close(ParcelFileDescriptor obj) throws IOException {
        closeDescriptor(obj);
    }

    @Override
    protected ParcelFileDescriptor loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        return openDescriptor(uri, contentResolver);
    }

    public ParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    protected ParcelFileDescriptor openDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // "r" asks the provider for read-only access.
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // A null result from the provider becomes a FileNotFoundException that names the Uri, so
        // Glide treats it as a failed load.
        if (openAssetFileDescriptor != null) {
            // Only the inner ParcelFileDescriptor is kept, and closeDescriptor closes it later.
            return openAssetFileDescriptor.getParcelFileDescriptor();
        }
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    protected void closeDescriptor(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        parcelFileDescriptor.close();
    }
}
