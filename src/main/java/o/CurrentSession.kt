/*
 * Holds a session's element registry and instance tracker, both built with this session, and
 * forwards reads and stream lookups to the registry. register flattens the entries once and hands
 * the same set first to the tracker, then to the registry. createEagerInstances times the
 * tracker's clear and logs the result at debug level.
 */
package o

import kotlin.reflect.KClass

class CurrentSession {
    val elementReader = ElementRegistry(this)
    val instanceTracker = InstanceTracker(this)

    private val queueListener = QueueListener(this)
    private val userIdReader = UserIdReader(this)

    var logger: Logger = DefaultLogger()

    /**
     * Asks the registry for its reader on each call and reads through it, rather than holding a
     * reader.
     */
    fun <T> get(kc: KClass<*>, each: ElementVisitor?, function: (() -> Arguments)?): T {
        return elementReader.getReader().read(kc, each, function)
    }

    fun openStream(
        s: String,
        each: ElementVisitor,
        o1: Any?
    ): ElementStream {
        return elementReader.openStream(s, each, o1) }

    fun getStream(s: String): ElementStream {
        return elementReader.getStream(s)
    }

    fun register(list: List<RingEntry>, z: Boolean = true) {

        val set = flatten(list)
        instanceTracker.track(set, z)
        elementReader.register(set)
    }

    fun createEagerInstances() {
        if (logger.isAt(Level.DEBUG)) {
            logger.log(Level.DEBUG, "Eager instances ...")
        }
        val start = Clock.nanoTime()
        instanceTracker.clear()
        val end = Clock.nanoTime()
        // Converts nanoseconds to milliseconds: a 2,500,000 ns span logs as 2.5 ms.
        val ms = (end - start) / 1000000.0
        val message = "Eager instances created in $ms ms"
        if (logger.isAt(Level.DEBUG)) {
            logger.log(Level.DEBUG, message)
        }
    }
}
