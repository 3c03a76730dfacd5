@file:OptIn(KoinInternalApi::class)

package notifications

import org.koin.core.Koin as DefinitionSession
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level as LogLevel
import org.koin.core.module.Module as DefinitionGroup
import org.koin.mp.KoinPlatformTimeTools as AlwaysDisposing

/**
 * A DefinitionLoader may be used to load definition groups into a session
 *
 */
class DefinitionLoader private constructor() {
    /**
     * Returns the Session that this Loader is using
     * @return the Session that this Loader is using
     */
    val session: DefinitionSession = DefinitionSession()

    private var append: Boolean = true

    companion object {
        /**
         * Create and return a new DefinitionLoader
         * @return a new DefinitionLoader
         */
        fun create(): DefinitionLoader {
            return DefinitionLoader()
        }

    }

    /**
     * Load definition groups into the session
     * @param definitions
     * @return this DefinitionLoader
     */
    fun load(vararg definitions: DefinitionGroup) = loadList(definitions.toList())

    /**
     * Load a list of definition groups
     * @param g
     * @return the  DefinitionLoader
     */
    fun loadList(g: List<DefinitionGroup>): DefinitionLoader {
        // Timing and registry size are only computed when INFO logging is enabled; both branches
        // append the same groups.
        if (session.logger.isAt(LogLevel.INFO)) {
            val start = AlwaysDisposing.getTimeInNanoSeconds()
            appendDefinitions(g)
            // Nanoseconds divided by 1,000,000 give fractional milliseconds, for example 2,500,000
            // ns becomes 2.5 ms.
            val timeTaken = (AlwaysDisposing.getTimeInNanoSeconds() - start) / 1_000_000.0
            // This counts the whole registry after loading, not only the groups passed in this
            // call.
            val size = session.instanceRegistry.size()
            session.logger.log(LogLevel.INFO,
                "loaded $size definitions in $timeTaken ms")
        } else {
            appendDefinitions(g)
        }
        // Returning this lets load calls be chained.
        return this
    }

    /**
     * Closes the session
     */
    fun close() {
        session.close()
    }

    private fun appendDefinitions(g: List<DefinitionGroup>) {
        session.loadModules(g, append)
    }

}
