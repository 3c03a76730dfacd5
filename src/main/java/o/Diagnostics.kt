package o

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.java
import kotlin.reflect.KClass
import org.koin.core.context.GlobalContext
import org.koin.core.context.KoinContext

/**
 * Groups low-level utility helpers under a single namespace.
 */
object Diagnostics {

    /**
     * Formats the exception followed by its stack trace, cut at the first reflection frame.
     *
     * @param ex The exception to format.
     */
    fun formatException(ex: Exception): String {
        // A plain substring match, so any class whose name contains this text counts.
        fun isFrameworkNoise(className: String) =
            className.contains("sun.reflect")

        return buildString {
            append(ex)
            append("\n\t")
            // Frames from the first reflection frame onward are dropped, including later
            // application frames; an empty trace leaves only the trailing tab.
            append(
                ex.stackTrace
                    .takeWhile { !isFrameworkNoise(it.className) }
                    .joinToString("\n\t")
            )
        }
    }

    /**
     * Builds Java class name from a Kotlin class reference.
     */
    fun classNameOf(kc: KClass<*>) = kc.java.name

    /**
     * Creates unique identifier string.
     */
    fun randomId() = UUID.randomUUID().toString()

    /**
     * Returns the default thread-safety mode for lazy initialization.
     */
    fun lazyMode() = LazyThreadSafetyMode.SYNCHRONIZED

    /**
     * Returns the shared log store singleton.
     */
    fun noopLogStore() = GlobalContext as KoinContext

    /**
     * Ensures exclusive access to the provided lock while executing the action.
     */
    fun <R> locked(lock: Any, action: () -> R) = synchronized(lock) { action() }

    /**
     * Creates thread-safe hash map instance.
     */
    fun <T1, T2> concurrentMap(): MutableMap<T1, T2> = ConcurrentHashMap<T1, T2>()
}
