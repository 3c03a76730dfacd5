package o

/** The app's feature switches that CertificatePinnerFactory and TraceRepositoryFactory read. */
interface AppFeatureFlags {
    /** Whether the API host's certificate is pinned. */
    fun isPinningEnabled(): Boolean
}
