package o;

/**
 * Hands out one {@link Channel} per device id, creating it on first use.
 */
public interface ChannelRegistry {
    Channel getOrCreateChannel(String deviceId);
}
