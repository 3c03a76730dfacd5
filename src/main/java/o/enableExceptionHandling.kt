/*
 * Builds each readResource from the stored nativeCoreAbsent and ResourceCallback.
 */
package o

class enableExceptionHandling(private val absent: nativeCoreAbsent, private val callback: ResourceCallback) {
    fun createReadResource(): readResource {
        return readResource(absent, callback)
    }
}
