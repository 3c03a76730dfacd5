package o;

/**
 * A typed key a {@link KeyValueStore} stores values of type {@code C} under.
 */
public interface RecordKey<C> {
}
