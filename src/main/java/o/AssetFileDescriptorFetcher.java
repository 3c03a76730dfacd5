/*
 * Glide data fetcher that opens an asset path with AssetManager.openFd and yields an
 * AssetFileDescriptor. The AssetPathFetcher base calls loadResource to get the descriptor and
 * later passes that same object to close. Both steps go through protected hooks that a subclass
 * can override.
 */
package o;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public class AssetFileDescriptorFetcher extends com.bumptech.glide.load.data.AssetPathFetcher {
    @Override
    protected void close(Object obj) throws IOException {
        // obj is always the value loadResource() returned, so the cast holds.
        closeDescriptor((AssetFileDescriptor) obj);
    }

    @Override
    protected Object loadResource(AssetManager assetManager, String str) throws IOException {
        return openAsset(assetManager, str);
    }

    public AssetFileDescriptorFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    protected AssetFileDescriptor openAsset(AssetManager assetManager, String str) throws IOException {
        // openFd throws FileNotFoundException when the asset cannot be opened as a descriptor, for
        // example when it is stored compressed.
        return assetManager.openFd(str);
    }

    protected void closeDescriptor(AssetFileDescriptor assetFileDescriptor) throws IOException {
        // Closing the descriptor releases the open file behind it, so each descriptor must be
        // closed once.
        assetFileDescriptor.close();
    }
}
