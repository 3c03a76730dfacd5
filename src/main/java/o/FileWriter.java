/*
 * Single-method contract for writing a byte array to a file, optionally appending, with a boolean
 * result.
 */
package o;

import java.io.File;

public interface FileWriter {
    boolean writeFile(File file, byte[] data, boolean append);
}
