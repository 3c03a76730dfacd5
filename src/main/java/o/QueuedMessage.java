package o;

/**
 * A message waiting in a {@link QueueChannelRegistry}'s queue.
 */
public class QueuedMessage {
}
