package o

/** The default request headers: entries without a value (no token, say) are left out. */
object HeaderUtils {
    fun withDefaults(headers: Map<String, String?>): Map<String, String> = headers.filterNotNullValues()
}
