/*
 * Turns a JSON string into a setExtras by parsing it with setExecutionWindow and converting the
 * result. On a JsonParseException or IllegalStateException it reports an ERROR through
 * serializationProxy to maintainers and telemetry, then returns null. The nested interfaces only
 * declare contracts and have no behaviour here.
 */
package o

import com.google.gson.JsonParseException
import java.io.File
import java.util.Locale

class setBottom(private val serializationProxy: ConfigInstance.ConfigSerializationProxy) :
    setBackgroundTintBlendMode<Any?> {

    /**
     * Input must be a String. Any other value, including null, fails this cast with an exception
     * that deserialize's catch blocks do not cover.
     */
    override fun apply(input: Any?): setExtras? = deserialize(input as String)

    fun deserialize(json: String): setExtras? {
        // Only these two exception types are caught. Anything else thrown by parse or toExtras
        // propagates to the caller.
        try {
            return setExecutionWindow.parse(json).toExtras()
        } catch (e: JsonParseException) {
            serializationProxy.report(
                ConfigInstance.ConfigSerializationProxy.Severity.ERROR,
                listOf(
                    ConfigInstance.ConfigSerializationProxy.Audience.MAINTAINER,
                    ConfigInstance.ConfigSerializationProxy.Audience.TELEMETRY
                ),
                {
                    // The message sits inside a lambda, so the raw JSON is formatted only if the
                    // proxy calls it.
                    String.format(
                        Locale.US,
                        "Error while trying to deserialize the RumEvent: %s",
                        json
                    )
                },
                e
            )
        } catch (e: IllegalStateException) {
            serializationProxy.report(
                ConfigInstance.ConfigSerializationProxy.Severity.ERROR,
                listOf(
                    ConfigInstance.ConfigSerializationProxy.Audience.MAINTAINER,
                    ConfigInstance.ConfigSerializationProxy.Audience.TELEMETRY
                ),
                {
                    String.format(
                        Locale.US,
                        "Error while trying to deserialize the RumEvent: %s",
                        json
                    )
                },
                e
            )
        }
        // Reached only after a caught failure, because a successful parse has already returned.
        return null
    }

    companion object

    interface APIGuard {
        fun register(config: ConfigInstance, byteArray: Boolean, onDone: (Status) -> Unit)
        fun dispatch(request: Request2, uri: Options, onItem: (Frame) -> Unit)
        fun dispatch(onStart: () -> Unit, onEnd: (Request2, Response2) -> Unit)

        interface AGState {
            fun getFile(): File
            fun setFile(file: File): File
            fun getFiles(excludeFiles: Set<File>): File
            fun getWritableFile(forceNewFile: Boolean = false): File
        }
    }
}
