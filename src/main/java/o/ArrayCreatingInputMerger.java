/*
 * Glide fetcher for local content URIs that yields an AssetFileDescriptor. Glide's loadResource
 * and close calls go to openDescriptor and closeDescriptor. getDataClass tells Glide which type
 * the fetcher yields.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ArrayCreatingInputMerger extends com.bumptech.glide.load.data.LocalUriFetcher<AssetFileDescriptor> {
    @Override
    protected void close(final AssetFileDescriptor assetFileDescriptor) throws IOException {
        closeDescriptor(assetFileDescriptor);
    }

    @Override
    protected AssetFileDescriptor loadResource(final Uri uri, final ContentResolver contentResolver) throws FileNotFoundException {
        return openDescriptor(uri, contentResolver);
    }

    public ArrayCreatingInputMerger(final ContentResolver contentResolver, final Uri uri) {
        super(contentResolver, uri);
    }

    /**
     * Opens the URI read-only. The resolver can return null instead of throwing, so null is turned
     * into FileNotFoundException and callers always get a usable descriptor or an exception.
     */
    protected AssetFileDescriptor openDescriptor(final Uri uri, final ContentResolver contentResolver) throws FileNotFoundException {
        final AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor;
        }
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    protected void closeDescriptor(final AssetFileDescriptor assetFileDescriptor) throws IOException {
        assetFileDescriptor.close();
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }
}
