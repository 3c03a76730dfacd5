/*
 * Holds a File as a Glide resource through SimpleResource and adds no behaviour of its own.
 */
package o;

import java.io.File;

public class FileResource extends com.bumptech.glide.load.resource.SimpleResource<File> {
    public FileResource(File file) {
        super(file);
    }
}
