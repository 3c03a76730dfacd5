// Stand-in for the belnevio InMobile SDK (vendored, pseudonymised; not served by any registry): its API-use statistics, counting the calls stored under each key.
package com.belnevio.sse.utilities

import java.util.concurrent.ConcurrentHashMap

object ApiStats {
    private val counts = ConcurrentHashMap<Pair<String, String>, Int>()

    @JvmStatic
    fun store(key: String, name: String) {
        counts.merge(key to name, 1, Int::plus)
    }
}
