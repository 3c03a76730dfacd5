package o;

import com.bumptech.glide.load.Key;

import java.io.File;

public interface KeyFileCache {
  interface FileChecker {
    boolean check(File file);
  }

  interface Provider {
    KeyFileCache get();
  }

  /**
   * Files are looked up and written by Key key.
   */
  File getFile(Key key);

  void write(Key key, FileChecker checker);
}
