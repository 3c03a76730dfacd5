/*
 * Static helpers that store a nullable Size or SizeF in a Bundle under the given key.
 */
package app

import android.os.Bundle
import android.util.Size
import android.util.SizeF
import kotlin.jvm.JvmStatic

internal object BundleSizeWriter {
    /**
     * JvmStatic lets Java callers use these without the object instance.
     */
    @JvmStatic
    fun putSize(bundle: Bundle, key: String, value: Size?) {
        bundle.putSize(key, value)
    }

    @JvmStatic
    fun putSizeF(bundle: Bundle, key: String, value: SizeF?) {
        bundle.putSizeF(key, value)
    }
}
