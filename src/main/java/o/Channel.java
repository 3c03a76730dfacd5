package o;

/**
 * A channel a {@link ChannelRegistry} hands out for a device id.
 */
public interface Channel {
}
