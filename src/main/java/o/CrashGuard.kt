package o

import java.util.Collections
import java.util.WeakHashMap

/**
 * The crash shield of the analytics SDK code the app carries: once a method of an object (or of a
 * class, for static entry points) has thrown, that object counts as crashing and its guarded entry
 * points return at once from then on, so a fault in the SDK code never reaches the app.
 */
object CrashGuard {
    private val crashing: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = o in crashing

    @JvmStatic
    fun handleThrowable(e: Throwable, o: Any) {
        crashing.add(o)
    }

    // The same two checks under the names the guarded classes call them by
    @JvmStatic fun isDisabled(o: Any) = isObjectCrashing(o)
    @JvmStatic fun isCrashing(o: Any) = isObjectCrashing(o)
    @JvmStatic fun isSuppressed(o: Any) = isObjectCrashing(o)
    @JvmStatic fun report(e: Throwable, o: Any) = handleThrowable(e, o)
    @JvmStatic fun handle(e: Throwable, o: Any) = handleThrowable(e, o)
}
