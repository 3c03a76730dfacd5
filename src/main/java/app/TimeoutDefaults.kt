/*
 * Provides a fixed default timeout of 60, static for Java callers.
 */
package app

import kotlin.jvm.JvmStatic

public object TimeoutDefaults {
    @JvmStatic
    public fun getDefaultTimeout(): Int {
        return 60
    }
}
