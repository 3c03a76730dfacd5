// Stand-in for the Datadog SDK's internal logger (dd-sdk-android-core's InternalLogger, obfuscated
// inside the app into o; not served by any registry): the SDK's pieces log through it at a level to
// one or more audiences; the message is built only when it is logged.
package o

interface InternalLogger {
    enum class Level { VERBOSE, DEBUG, INFO, WARN, ERROR }

    enum class Target { USER, MAINTAINER, TELEMETRY }

    fun log(tag: Level, subTags: List<Target>, message: () -> String, throwable: Throwable? = null)

    fun log(tag: Level, target: Target, message: () -> String, throwable: Throwable? = null) =
        log(tag, listOf(target), message, throwable)
}
