// Stand-in for the asset-encryption runtime that the app's obfuscator (DexGuard, commercial; not
// served by any registry) adds to the app at build time: the outer layer over a decrypting stream,
// through which the app reads an encrypted asset. It passes the bytes on as they are read.
package o;

import java.io.FilterInputStream;
import java.io.InputStream;

public class DecryptingInputStream extends FilterInputStream {
    public DecryptingInputStream(InputStream in) {
        super(in);
    }
}
