// Stand-in for the DexGuard runtime (obfuscated inside the app as o.zzgr; not served by any
// registry): the stream that decrypts an encrypted asset. Decryption is not part of the stand-in,
// so reading such an asset fails with an IOException.
package o

import java.io.IOException
import java.io.InputStream

class zzgr(
    private val source: InputStream,
    p1: Int,
    p2: Int,
    p3: Short,
    p4: Int,
    p5: Int,
) : InputStream() {
    override fun read(): Int = throw IOException("encrypted assets are not readable without the DexGuard runtime")

    override fun close() = source.close()
}
