package o

import kotlinx.coroutines.flow.Flow

/** What [StatsCollector] reads a file's stats through; its caller uses only [interfaceAdapter]. */
interface Observer {
    val interfaceAdapter: Adapter

    /** Hands out the stats of the file at a URL as they come. */
    interface Adapter {
        fun stats(fileUrl: String): Flow<Any?>
    }
}
