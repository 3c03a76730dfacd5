package o;

/**
 * The {@link EventBatch} that {@link EventBatch#builder()} builds: keeps the events and payload it
 * was built with.
 */
final class EventBatchImpl extends EventBatch {
    private final Iterable<BatchedEvent> events;
    private final byte[] payload;

    private EventBatchImpl(Iterable<BatchedEvent> events, byte[] payload) {
        this.events = events;
        this.payload = payload;
    }

    @Override
    public Iterable<BatchedEvent> getEvents() {
        return events;
    }

    @Override
    public byte[] getPayload() {
        return payload;
    }

    /**
     * Collects the events and payload; {@link #build()} makes the batch from them.
     */
    static final class Builder extends EventBatch.Builder {
        private Iterable<BatchedEvent> events;
        private byte[] payload;

        @Override
        public EventBatch.Builder setEvents(Iterable<BatchedEvent> events) {
            this.events = events;
            return this;
        }

        @Override
        public EventBatch.Builder setPayload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        @Override
        public EventBatch build() {
            return new EventBatchImpl(events, payload);
        }
    }
}
