package o;

/**
 * Adds no members; it only narrows javax.inject.Provider to a provider type.
 */
public interface TypedProvider<T> extends javax.inject.Provider<T>
{
}
