package o;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The {@link Channel} a {@link QueueChannelRegistry} creates for a device id: keeps the id, the
 * registry's shared message queue and whether the registry was closed when it was created.
 */
public class QueuedChannel implements Channel {
    private final String deviceId;
    private final LinkedBlockingQueue<QueuedMessage> queue;
    private final boolean closed;

    public QueuedChannel(String deviceId, LinkedBlockingQueue<QueuedMessage> queue, boolean closed) {
        this.deviceId = deviceId;
        this.queue = queue;
        this.closed = closed;
    }
}
