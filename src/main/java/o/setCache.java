package o;

import com.bumptech.glide.load.Key;

import java.io.File;

public interface setCache {
  interface FileChecker {
    boolean check(File file);
  }

  interface Provider {
    setCache get();
  }

  /**
   * Files are looked up and written by Key key.
   */
  File getFile(Key key);

  void write(Key key, FileChecker checker);
}
