/*
 * Resolves hostnames through a delegate DNS and caches each result per hostname until the TTL
 * passes or the list is empty. A cache hit first rotates the stored addresses by one place and
 * then returns a copy, so callers take turns on the first address. The map is guarded by its own
 * monitor, but the delegate runs outside the lock, so two concurrent misses may both resolve and
 * the last write wins.
 */
package o

import java.net.InetAddress
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.nanoseconds
import okhttp3.Dns

/**
 * Simple caching + rotating DNS that refreshes entries after [DEFAULT_TTL]
 * and keeps multiple A records for the same hostname.
 */
internal class CachingDns(
    private val delegate: Dns = Dns.SYSTEM,
    private val ttl: Duration = DEFAULT_TTL
) : Dns {

    private val cache: MutableMap<String, ResolvedHost> = mutableMapOf()

    override fun lookup(hostname: String): List<InetAddress> {
        val cached = synchronized(cache) {
            // Worked example: if the delegate returned [A, B, C], the first cached hit rotates the
            // list to [B, C, A] and returns that, and the next hit returns [C, A, B].
            cache[hostname]?.takeIf { it.isFresh() }?.let { it.rotate(); it.addresses.toList() }
        }
        return if (cached != null) {
            cached
        } else {
            delegate.lookup(hostname).also {
                // The result is copied into a mutable list, so rotation never changes the list
                // already returned to the caller; if the delegate throws, nothing is cached.
                synchronized(cache) { cache[hostname] = ResolvedHost(hostname, it.toMutableList()) }
            }
        }
    }

    private fun ResolvedHost.isFresh(): Boolean {
        return age() < ttl && addresses.isNotEmpty()
    }

    data class ResolvedHost(
        val hostname: String,
        val addresses: MutableList<InetAddress>
    ) {
        private val createdAtNanos: Long = System.nanoTime()

        fun age(): Duration = (System.nanoTime() - createdAtNanos).nanoseconds

        /**
         * Round-robin rotation of the addresses.
         */
        fun rotate() {
            addresses.removeFirstOrNull()?.let { addresses.add(it) }
        }
    }

    companion object {
        val DEFAULT_TTL: Duration = 30.minutes
    }
}
