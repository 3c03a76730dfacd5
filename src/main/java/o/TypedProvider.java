package o;

/**
 * Adds no members; it only narrows getCrashlyticsInstallId to a provider type.
 */
public interface TypedProvider<T> extends javax.inject.Provider<T>
{
}
