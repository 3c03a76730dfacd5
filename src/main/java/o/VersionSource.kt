package o

/** Source of the version string; VersionLambda takes its [Input]. */
class VersionSource {
    /** The input handed to VersionLambda alongside a VersionRequest. */
    class Input
}
