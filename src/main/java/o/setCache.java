package o;

import java.io.File;

public interface setCache {
  interface FileChecker {
    boolean check(File file);
  }

  interface Provider {
    setCache get();
  }

  /**
   * Files are looked up and written by setPageMarginDrawable key.
   */
  File getFile(setPageMarginDrawable key);

  void write(setPageMarginDrawable key, FileChecker checker);
}
