package o

/** The request VersionLambda answers with the version string. */
class VersionRequest
