// Stand-in for the DexGuard runtime (obfuscated inside the app as o.zzgp; not served by any
// registry): the buffered stream over a decrypting stream.
package o

import java.io.BufferedInputStream
import java.io.InputStream

class zzgp(source: InputStream) : BufferedInputStream(source)
