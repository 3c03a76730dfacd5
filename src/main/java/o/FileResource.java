package o;

import java.io.File;

/**
 * Holds the File as given; nothing is read or checked.
 */
public class FileResource extends Wrapper<File> {
    public FileResource(File file) {
        super(file);
    }
}
