/*
 * Keeps one QueuedChannel per device id, and every channel is handed the same LinkedBlockingQueue
 * of messages. Lookup, the channel snapshot, close and clear all synchronize on the registry,
 * while the queue relies on its own thread safety.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class QueueChannelRegistry implements ChannelRegistry {
    final LinkedBlockingQueue<QueuedMessage> queue = new LinkedBlockingQueue<>();
    final Map<String, QueuedChannel> channels = new HashMap<>();
    boolean closed = false;

    @Override // core.ChannelRegistry
    public Channel getOrCreateChannel(String deviceId) {
        QueuedChannel channel;
        synchronized (this) {
            channel = channels.get(deviceId);
            if (channel == null) {
                // The channel receives the closed value current at creation, so close() affects
                // only channels created afterwards.
                channel = new QueuedChannel(deviceId, queue, closed);
                channels.put(deviceId, channel);
            }
        }
        return channel;
    }

    public synchronized List<QueuedChannel> getChannels() {
        // Returns a copy, so callers can iterate without holding the lock.
        return new ArrayList<>(channels.values());
    }

    public LinkedBlockingQueue<QueuedMessage> getQueue() {
        return queue;
    }

    public synchronized void close() {
        closed = true;
    }

    public synchronized void clear() {
        // Clearing leaves the closed flag as it is.
        channels.clear();
        queue.clear();
    }
}
