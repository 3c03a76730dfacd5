package o

/** What ProviderFactory resolves through the Function0 bound under VersionRegistry.getResultReceiver(). */
interface DeferredProvider
