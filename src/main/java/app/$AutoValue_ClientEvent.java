/*
 * Implements ClientEvent on top of transport-runtime's EventInternal, with each getter reading one
 * EventInternal field and each builder setter writing straight into an EventInternal.Builder: key
 * as transport name, client as encoded payload, count as code, timestamp as event millis, and
 * duration as uptime millis. Only the values map is held back. build copies its entries into the
 * metadata and then wraps the built EventInternal, so putAll must be called before build; with a
 * null map the loop throws NullPointerException.
 */
package app;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.util.Map;

/**
 * ClientEvent is a copy of transport-runtime's EventInternal; this implementation keeps its
 * values in the library's own EventInternal.
 */
final class $AutoValue_ClientEvent extends ClientEvent {
    private final EventInternal event;

    private $AutoValue_ClientEvent(EventInternal event) {
        this.event = event;
    }

    @Override
    public String getKey() {
        return event.getTransportName();
    }

    @Override
    public EncodedPayload getClient() {
        return event.getEncodedPayload();
    }

    @Override
    public Integer getCount() {
        return event.getCode();
    }

    @Override
    public long getTimestamp() {
        return event.getEventMillis();
    }

    @Override
    public long getDuration() {
        return event.getUptimeMillis();
    }

    @Override
    protected Map<String, String> getValues() {
        // Values read back from the event's metadata, which build filled from the builder's map.
        return event.getMetadata();
    }

    static final class Builder extends ClientEvent.Builder {
        private final EventInternal.Builder event = EventInternal.builder();
        private Map<String, String> values;

        @Override
        public ClientEvent build() {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                event.addMetadata(entry.getKey(), entry.getValue());
            }
            return new $AutoValue_ClientEvent(event.build());
        }

        @Override
        public ClientEvent.Builder setClient(EncodedPayload client) {
            event.setEncodedPayload(client);
            return this;
        }

        @Override
        public ClientEvent.Builder setCount(Integer count) {
            event.setCode(count);
            return this;
        }

        @Override
        public ClientEvent.Builder setDuration(long duration) {
            event.setUptimeMillis(duration);
            return this;
        }

        @Override
        public ClientEvent.Builder setKey(String key) {
            event.setTransportName(key);
            return this;
        }

        @Override
        protected ClientEvent.Builder putAll(Map<String, String> values) {
            // Stores the caller's map itself, not a copy, and reads its entries only in build, so
            // changes made to the map before then are included.
            this.values = values;
            return this;
        }

        @Override
        protected Map<String, String> getValues() {
            return values;
        }

        @Override
        public ClientEvent.Builder setTimestamp(long timestamp) {
            event.setEventMillis(timestamp);
            return this;
        }
    }
}
