/*
 * Abstract pairing of a sequence of BatchedEvent with a byte payload; builder() always hands out
 * an EventBatchImpl.Builder.
 */
package o;

public abstract class EventBatch
{
    public abstract Iterable<BatchedEvent> getEvents();
    
    public abstract byte[] getPayload();
    
    public static Builder builder() {
        return new EventBatchImpl.Builder();
    }
    
    public abstract static class Builder
    {
        public abstract Builder setEvents(final Iterable<BatchedEvent> p0);
        
        public abstract Builder setPayload(final byte[] p0);
        
        public abstract EventBatch build();
    }
}
