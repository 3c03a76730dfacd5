package o;

/**
 * The message handed out by toArray.getRequestResult and taken by deleteInstanceID's lookups.
 */
public interface ProtoMessage {
}
