/*
 * Returns the same fixed string for every source and request.
 */
package o

internal object VersionLambda : (VersionSource.Input, VersionRequest) -> String {
    override fun invoke(source: VersionSource.Input, request: VersionRequest): String {
        return "8.9.4044"
    }
}
