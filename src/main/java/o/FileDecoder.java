/*
 * Glide decoder that passes a File through unchanged. It accepts every File and wraps it in
 * Glide's FileResource, ignoring the requested width, height and options.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;
import java.io.IOException;

public class FileDecoder implements ResourceDecoder {
    @Override
    public Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        // The raw-typed entry points cast to File, so a source of any other type throws
        // ClassCastException.
        return decodeFile((File) obj, i, i2, options);
    }

    @Override
    public boolean handles(Object obj, Options options) throws IOException {
        return handlesFile((File) obj, options);
    }

    public Resource<File> decodeFile(File file, int i, int i2, Options options) {
        return new FileResource(file);
    }

    public boolean handlesFile(File file, Options options) {
        return true;
    }
}
