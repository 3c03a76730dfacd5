package o;

/**
 * One of the events an {@link EventBatch} carries.
 */
public class BatchedEvent {
}
