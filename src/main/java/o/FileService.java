/*
 * Routes existence checks, length lookups and path-to-File construction through instance methods
 * over java.io.File.
 */
package o;

import java.io.File;

class FileService {
    public boolean exists(File file) {
        return file.exists();
    }

    public long fileLength(File file) {
        return file.length();
    }

    public File newFile(String str) {
        return new File(str);
    }
}
